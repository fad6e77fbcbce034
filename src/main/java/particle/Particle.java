/*
 * Mutable state of one particle, in public fields the owner updates in place; it has no logic, and
 * every field starts at zero.
 */
package particle;

/** One flake/bubble of SnowfallView: position, size (baseSize pulsing into size), fall speed, sway phase, colour. */
public final class Particle {
    public float x;
    public float y;
    public float baseSize;
    public float size;
    public float fallSpeed;
    public float phase;
    public float phaseStep;
    public int color;
}
