/*
 * Unlike the audio and wave contracts, ripple views also take a mass as a long and a travel
 * direction.
 */
package ripple;

/** Ripple edge light views: the settings the edge-lighting setup and the overlay push into them. */
public interface RippleConfigurable {
    void setLength(float length);

    void setMass(long mass);

    void setSpread(float spread);

    void setSpeed(float speed);

    void setPaintStrokeThickness(float thickness);

    void setRippleMode(RippleMode rippleMode);

    void setPosition(PositionMode positionMode);
}
