// Stand-in for a piece of the billing helper library's constructor (its product-details holder) that the shrinker
// left as a bare construction in SecondFlowPremiumFragment before each price lookup; it holds nothing here.
package purchase;

public final class AlarmLabelBinding {
    public AlarmLabelBinding() {
    }
}
