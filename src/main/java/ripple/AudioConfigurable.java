/*
 * Lets one setup path set stroke, length, spread, speed and edge position on any waveform view.
 */
package ripple;

/** Audio-waveform edge light views. */
public interface AudioConfigurable {
    void setPaintStrokeThickness(float thickness);

    void setLength(float length);

    void setSpread(float spread);

    void setSpeed(float speed);

    void setPosition(PositionMode positionMode);
}
