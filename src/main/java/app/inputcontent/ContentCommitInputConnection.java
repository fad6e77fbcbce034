/*
 * Wraps an input connection so that a content commit, such as an image sent by a keyboard, is
 * first offered to an ActivityResultHandler. The wrapped connection receives the commit only when
 * that handler declines it. On API 25 and later the handler gets a payload built from the
 * InputContentInfo; otherwise it gets null.
 */
package app.inputcontent;

import app.commit.ActivityResultHandler;
import app.content.ContentPayload;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * An InputConnection wrapper that invokes an {@link ActivityResultHandler} callback when {@link
 * InputConnection#commitContent(InputContentInfo, int, Bundle)} is invoked.
 */
public final class ContentCommitInputConnection extends InputConnectionWrapper {

  public final ActivityResultHandler commitHandler;

  public ContentCommitInputConnection(InputConnection target, ActivityResultHandler commitHandler) {
    // Passing false makes the wrapper non-mutable, so the target fixed here cannot later be
    // swapped with setTarget.
    super(target, false);
    this.commitHandler = commitHandler;
  }

  @Override
  public final boolean commitContent(
      InputContentInfo inputContentInfo, int flags, Bundle opts) {
    ContentPayload payload = null;
    // InputContentInfo exists only from API 25 (N_MR1), so on older devices, or when the info is
    // null, the handler is called with a null payload.
    if (inputContentInfo != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
      payload = new ContentPayload(new AddAlarmBinding(inputContentInfo), 9);
    }
    // A true result means the handler consumed the content, so the wrapped connection never sees
    // it.
    if (commitHandler.onCommitContent(payload, flags, opts)) {
      return true;
    }
    return super.commitContent(inputContentInfo, flags, opts);
  }
}
