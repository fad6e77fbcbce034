/*
 * Wave views take only speed and edge position, the fewest settings of the edge light contracts.
 */
package ripple;

/** Wave edge light views. */
public interface WaveLayerView {
    void setSpeed(float speed);

    void setPosition(PositionMode positionMode);
}
