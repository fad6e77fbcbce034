// Stand-in for the ad-measurement SDK's tree-walker callback (see ViewSource).
package viewing;

public interface ViewVisitor {
}
