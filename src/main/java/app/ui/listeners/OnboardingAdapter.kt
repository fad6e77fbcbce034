package app.ui.listeners

import app.util2.autoRefresh

import androidx.core.content.ContextCompat
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.PagerAdapter
import app.ads.FullNativePreloader
import app.ui.callbacks.SwitchLambda
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.talnoren.customizableclocks.R

/**
 * Pager over two intro pages, plus a full-screen ad page at index 1 when an ad is passed in and
 * autoRefresh is false.
 */
class OnboardingAdapter(
    private val activity: FragmentActivity,
    private val nativeAd: NativeAd?,
    private val listener: SwitchLambda
) : PagerAdapter() {


    /**
     * Log tag used by the ad-page logging in instantiateItem.
     */
    private val tag = "OnboardingAdapter"
    /**
     * Reassigned from the activity on every instantiateItem call before inflating; the ad-view
     * inflation further down uses its own local inflater.
     */
    private var inflater: LayoutInflater? = null
    /**
     * Page count is the size of items: 2 with no ad page, 3 when the ad placeholder was inserted
     * in init.
     */
    override fun getCount(): Int {
        return items.size
    }

    /**
     * The page key returned by instantiateItem is the inflated root view itself, so a view matches
     * only its own key; both page layouts must have a ConstraintLayout root or this cast throws.
     */
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj as ConstraintLayout
    }
    /**
     * Removes the same root view that instantiateItem added to the container; it relies on the
     * same ConstraintLayout root as isViewFromObject.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as ConstraintLayout)
    }


    /**
     * Holds IndexedLabel pages and, optionally, the "AD_PLACEHOLDER" string; exposed as a plain
     * field for Java callers, and getCount reads its size directly.
     */
    @JvmField
    val items = ArrayList<Any>()

    init {
        // Both intro pages are built from string resources once, at construction, so the text is
        // resolved with the activity's configuration at that moment.
        items.addAll(
            arrayOf(
                IndexedLabel(
                    R.drawable.intro_img1,
                    activity.getString(R.string.onboarding_heading1),
                    activity.getString(R.string.onboarding_desc1)
                ),


                IndexedLabel(
                    R.drawable.intro_img2,
                    activity.getString(R.string.onboarding_heading2),
                    activity.getString(R.string.onboarding_desc2)
                )

            )
        )

        // The ad page is shown second, between the two intro pages
        if (nativeAd != null && !autoRefresh) {
            // Inserting at index 1 shifts the second intro page to index 2, e.g. items become
            // [intro1, "AD_PLACEHOLDER", intro2] and getCount returns 3.
            items.add(1, "AD_PLACEHOLDER")
        }
    }

    /**
     * Picks the layout by what items holds at this position: the marker string gets the
     * full-screen ad layout, anything else is cast to IndexedLabel and bound to the intro layout.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val view: View


        // Only the marker string matches here; IndexedLabel entries fall through to the intro
        // branch.
        if (items[position] == "AD_PLACEHOLDER")
        {

            inflater = LayoutInflater.from(activity)
            view = inflater!!.inflate(R.layout.full_screen_item, container, false)
            val back_card = view.findViewById<CardView>(R.id.back_card)
            val constraintLayout_placeholder =
                view.findViewById<ConstraintLayout>(R.id.constraintLayout_placeholder)
            val shimmerLayout =
                view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container)
            val txt_skip = view.findViewById<TextView>(R.id.txt_skip)



            Log.d(tag, "show Full Ad")
            // The constructor's ad only gates this block; the ad actually bound below is read from
            // FullNativePreloader.
            nativeAd?.run {
                Log.d(tag, "inside if show Ad")

                // This local shadows the constructor parameter, so every nativeAd reference until
                // the end of this block means the preloaded ad.
                val nativeAd = FullNativePreloader.preloadedNativeAd
                val adContainer = back_card.findViewById<FrameLayout>(R.id.admobNativeContainer)
                // With no preloaded ad, the ad area is hidden (see the else branch) but the skip
                // handler is still attached.
                if (nativeAd != null) {
                    Log.i(
                        "full_native_ad_log",
                        "FullPreLoadNative populateUnifiedNativeAdView: Showing full Native Ad"
                    )


                    val tv_ad = constraintLayout_placeholder.findViewById<TextView>(R.id.tv_ad)
                    if (tv_ad != null) {
                        tv_ad.visibility = View.GONE
                    }

                    val inflater = LayoutInflater.from(activity)
                    // Inflated with a null parent, so layout parameters on the ad layout's root
                    // are not applied until it is added to adContainer below.
                    val adView =
                        inflater.inflate(R.layout.ad_unified_2, null) as NativeAdView


                    adContainer.visibility = View.VISIBLE
                    // Clears anything already in the container before adding this page's ad view.
                    adContainer.removeAllViews()
                    adContainer.addView(adView)

                    // The media view is registered only if the layout contains ad_media, so
                    // layouts without one still work.
                    if (adView.findViewById<View?>(R.id.ad_media) != null) {
                        val mediaView =
                            adView.findViewById<View?>(R.id.ad_media) as MediaView?
                        adView.mediaView = mediaView
                    }
                    // Set other ad assets.
                    adView.headlineView = adView.findViewById(R.id.ad_headline)
                    adView.bodyView = adView.findViewById(R.id.ad_body)
                    adView.callToActionView = adView.findViewById(R.id.ad_call_to_action)
                    adView.iconView = adView.findViewById(R.id.ad_app_icon)


                    // Each asset block only runs when the layout provides that view; a missing
                    // text asset becomes INVISIBLE and keeps its space, while a missing icon
                    // becomes GONE and collapses.
                    if (adView.headlineView != null) {
                        if (nativeAd.headline == null) {
                            val headlineView = adView.headlineView as TextView?
                            headlineView!!.visibility = View.INVISIBLE
                        } else {
                            val headlineView = adView.headlineView as TextView?
                            headlineView!!.visibility = View.VISIBLE
                            val headlineView1 = adView.headlineView as TextView?
                            headlineView1!!.text = nativeAd.headline
                            // Selecting the headline TextView is what lets a marquee-style
                            // ellipsize scroll it, if the layout enables one.
                            val headlineView2 = adView.headlineView as TextView?
                            headlineView2!!.isSelected = true
                        }
                    }

                    if (adView.bodyView != null) {
                        if (nativeAd.body == null) {
                            val bodyView = adView.bodyView
                            bodyView?.visibility = View.INVISIBLE
                        } else {
                            val bodyView = adView.bodyView
                            bodyView?.visibility = View.VISIBLE
                            val bodyView1 = adView.bodyView as TextView?
                            bodyView1!!.text = nativeAd.body
                        }
                    }


                    if (adView.callToActionView != null) {
                        if (nativeAd.callToAction == null) {
                            val callToActionView = adView.callToActionView
                            callToActionView?.visibility = View.INVISIBLE
                        } else {
                            val callToActionView = adView.callToActionView
                            callToActionView?.visibility = View.VISIBLE
                            val callToActionView1 = adView.callToActionView as TextView?
                            callToActionView1!!.text = nativeAd.callToAction
                        }
                    }


                    if (adView.iconView != null) {
                        if (nativeAd.icon == null) {
                            val iconView = adView.iconView
                            iconView?.visibility = View.GONE
                        } else {
                            val iconView = adView.iconView as ImageView?
                            iconView!!.setImageDrawable(nativeAd.icon?.drawable)
                            val iconView1 = adView.iconView as ImageView?
                            iconView1!!.visibility = View.VISIBLE
                        }
                    }

                    // Price, store, star rating and advertiser are written when present but their
                    // views are set GONE in every branch.
                    if (adView.priceView != null) {
                        if (nativeAd.price == null) {
                            val priceView = adView.priceView
                            priceView?.visibility = View.GONE
                        } else {
                            val priceView = adView.priceView
                            priceView?.visibility = View.GONE
                            val priceView1 = adView.priceView as TextView?
                            priceView1!!.text = nativeAd.price
                        }
                    }

                    if (adView.storeView != null) {
                        if (nativeAd.store == null) {
                            val storeView = adView.storeView
                            storeView?.visibility = View.GONE
                        } else {
                            val storeView = adView.storeView
                            storeView?.visibility = View.GONE
                            val storeView1 = adView.storeView as TextView?
                            storeView1!!.text = nativeAd.store
                        }
                    }

                    if (adView.starRatingView != null) {
                        // starRating is a Double on the ad, converted to Float for the RatingBar.
                        if (nativeAd.starRating != null) {
                            (adView.starRatingView as RatingBar?)!!.rating =
                                nativeAd.starRating!!.toFloat()
                        }
                        val starRatingView = adView.starRatingView
                        starRatingView?.visibility = View.GONE
                    }


                    if (adView.advertiserView != null) {
                        if (nativeAd.advertiser != null) {
                            val advertiserView = adView.advertiserView as TextView?
                            advertiserView!!.text = nativeAd.advertiser
                        }
                        val advertiserView = adView.advertiserView
                        advertiserView?.visibility = View.GONE
                    }


                    // Called after all asset views are assigned so the ad SDK can attach its click
                    // and impression handling to them.
                    adView.setNativeAd((nativeAd as NativeAd))

                } else {
                    // Hides the whole placeholder area when FullNativePreloader has no ad to show.
                    constraintLayout_placeholder.visibility = View.GONE
                }

                // The skip text hands control back through the SwitchLambda; it is attached on
                // every ad page, whether or not an ad was bound.
                txt_skip.setOnClickListener {
                    listener.invoke()
                }
            }

        } else {
            // Intro pages use view_pager_item; the cast fails if anything other than IndexedLabel
            // or the marker string is ever put into items.
            inflater = LayoutInflater.from(activity)
            view = inflater!!.inflate(R.layout.view_pager_item, container, false)
            val item: IndexedLabel = items[position] as IndexedLabel
            view.findViewById<TextView>(R.id.textView).text = item.label
            view.findViewById<TextView>(R.id.textPrimary).text = item.description
            // IndexedLabel.index is used as a drawable resource id, e.g. R.drawable.intro_img1 for
            // the first page.
            view.findViewById<ImageView>(R.id.imagePrimary).setImageResource(item.index)

        }

        // The view is added here, and the same object is returned as the page key later passed to
        // isViewFromObject and destroyItem.
        container.addView(view)
        return view
    }

}
