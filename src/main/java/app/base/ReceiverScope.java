package app.base;

/**
 * What a customisation screen hands ClockSettingsReceiver (its updateScope) while it is open;
 * the receiver uses no members of it.
 */
public interface ReceiverScope {
}
