// Stand-in for a Dagger provider interface as app/messaging/SharedDelegate implements it (provideContext).
package inject;

public interface ContextHolder {
    Object provideContext();
}
