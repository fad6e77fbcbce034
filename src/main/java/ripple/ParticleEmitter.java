/*
 * Particle size, glow, spread and speed are set as floats; mass alone is an int.
 */
package ripple;

/** Particle edge light views (snow, bubbles). */
public interface ParticleEmitter {
    void setParticlesSize(float size);

    void setParticlesGlow(float glow);

    void setParticlesSpread(float spread);

    void setParticlesSpeed(float speed);

    void setParticlesMass(int mass);
}
