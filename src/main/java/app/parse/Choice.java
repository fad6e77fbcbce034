/*
 * Record for one selectable choice, held in final fields: seven strings, a Setting and an int
 * order, all stored as given with no checks or defaults.
 */
package app.parse;

import app.setting.DefaultSetting;
import app.setting.Setting;

public final class Choice {
  public final String code;
  public final String label;
  public final String key;
  public final String description;
  public final Setting setting;
  public final String hint;
  public final String icon;
  public final String detail;
  public final int order;

  public Choice(
      String code,
      String label,
      String key,
      String description,
      DefaultSetting setting,
      String hint,
      String icon,
      String detail,
      int order) {
    this.code = code;
    this.label = label;
    this.key = key;
    this.description = description;
    // The constructor takes a DefaultSetting, but the field keeps the broader Setting type it is
    // assigned to.
    this.setting = setting;
    this.hint = hint;
    this.icon = icon;
    this.detail = detail;
    this.order = order;
  }
}
