// Stand-in for com.funsol.iap.billing.model.ProductPriceInfo of the Funsol Billing Helper (see FunSolBillingHelper).
package com.funsol.iap.billing.model;

public class ProductPriceInfo {
    public String subsKey = "";
    public String productBasePlanKey = "";
    public String productOfferKey = "";
    public String title = "";
    public String type = "";
    public String duration = "";
    public String price = "";

    public String getPrice() {
        return price;
    }
}
