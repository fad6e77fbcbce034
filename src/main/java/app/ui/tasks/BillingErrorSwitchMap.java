/*
 * Builds, once at class initialization, a public int table indexed by ErrorType ordinal in which
 * each of the sixteen listed constants gets a distinct number from 1 to 16 in listing order. A
 * switch can then branch on those fixed numbers instead of on ordinals. Slots for any other
 * constant stay 0.
 */
package app.ui.tasks;

import com.funsol.iap.billing.model.ErrorType;

public abstract class BillingErrorSwitchMap {
    /**
     * The length equals ErrorType.values().length, so any ordinal is a valid index. The reference
     * is final, but the elements are not, so a write to the array changes the mapping every reader
     * sees.
     */
    public static final int[] $SwitchMap$com$funsol$iap$billing$model$ErrorType;

    static {
        int[] map = new int[ErrorType.values().length];
        try {
            // Each assignment sits in its own try block. A constant missing from the ErrorType
            // loaded at runtime then raises NoSuchFieldError only for that slot, which stays 0,
            // instead of failing class initialization.
            map[ErrorType.CLIENT_NOT_READY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.CLIENT_DISCONNECTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.PRODUCT_NOT_EXIST.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.BILLING_ERROR.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.USER_CANCELED.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.SERVICE_UNAVAILABLE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.BILLING_UNAVAILABLE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ITEM_UNAVAILABLE.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.DEVELOPER_ERROR.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ERROR.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ITEM_ALREADY_OWNED.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ITEM_NOT_OWNED.ordinal()] = 12;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.SERVICE_DISCONNECTED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ACKNOWLEDGE_ERROR.ordinal()] = 14;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.ACKNOWLEDGE_WARNING.ordinal()] = 15;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ErrorType.OLD_PURCHASE_TOKEN_NOT_FOUND.ordinal()] = 16;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$funsol$iap$billing$model$ErrorType = map;
    }
}
