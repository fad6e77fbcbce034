/*
 * PagerAdapter for a fixed onboarding flow of ten pages, each showing a title, a status text
 * button and an icon. Pages are built on demand in instantiateItem, with click listeners that
 * report the page position through the three callbacks passed in. selectedPosition decides which
 * page shows the alternate button text. Because getItemPosition reports every page as changed, a
 * notifyDataSetChanged call rebuilds all pages so that a new selection shows up.
 */
package app.jalnetor.onboarding;

import views.ViewFinder;
import android.view.LayoutInflater;
import app.navigation.UiCallbackAdapter;
import app.util2.AppUtilsKt;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

public final class OnboardingPagerAdapter extends PagerAdapter {
    public final FragmentActivity activity;
    public final ArrayList<String> pageTitles;
    public final Function1 onPageClick;
    public final Function1 onNext;
    public final Function0 onFinish;
    /**
     * Null until a next button succeeds; while it is null, no page shows the selected text.
     */
    public Integer selectedPosition;
    public final String tag = "ELOnboardingAdapter";

    public OnboardingPagerAdapter(FragmentActivity activity, JalneTorOnboardingCallback onPageClick, UiCallbackAdapter onNext,
            DismissAction onFinish) {
        this.activity = activity;
        this.onPageClick = onPageClick;
        this.onNext = onNext;
        this.onFinish = onFinish;
        ArrayList<String> titles = new ArrayList<>();
        this.pageTitles = titles;
        // Ten titles are resolved from string resources at construction, so getCount returns 10
        // unless the list is changed later.
        titles.addAll(kotlin.collections.CollectionsKt.arrayListOf(new String[]{activity.getString(2132017868), activity.getString(2132017468),
                activity.getString(2132017353), activity.getString(2132017634), activity.getString(2132017637),
                activity.getString(2132018243), activity.getString(2132017636), activity.getString(2132018267),
                activity.getString(2132017370), activity.getString(2132017638)}));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final void destroyItem(ViewGroup container, int position, Object object) {
        AppUtilsKt.checkParameterNotNull(container, "container");
        AppUtilsKt.checkParameterNotNull(object, "object");
        // object is the root view returned by instantiateItem, so removing it undoes that call's
        // addView.
        container.removeView((View) object);
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getCount() {
        return this.pageTitles.size();
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final int getItemPosition(Object object) {
        AppUtilsKt.checkParameterNotNull(object, "object");
        // -2 is PagerAdapter.POSITION_NONE, so on notifyDataSetChanged the pager destroys and
        // re-creates every page instead of reusing them.
        return -2;
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the root is added to container explicitly below, after its
        // children are filled in.
        View inflate = LayoutInflater.from(container.getContext()).inflate(2131558708, container, false);
        // missingId is advanced before each lookup so that the exception below names the view that
        // was not found.
        int missingId = R.id.btn_next;
        TextView cureentElStatusTV = (TextView) ViewFinder.findChildView(R.id.btn_next, inflate);
        if (cureentElStatusTV != null) {
            missingId = R.id.next_icon;
            ImageView imageView = (ImageView) ViewFinder.findChildView(R.id.next_icon, inflate);
            if (imageView != null) {
                missingId = R.id.title_text1;
                TextView textView = (TextView) ViewFinder.findChildView(R.id.title_text1, inflate);
                if (textView != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    textView.setText(this.pageTitles.get(position));
                    Integer num = this.selectedPosition;
                    FragmentActivity context = this.activity;
                    // Example: with selectedPosition 3, page 3 gets the second string and every
                    // other page gets the first; with null, every page gets the first.
                    cureentElStatusTV.setText((num == null || position != num.intValue()) ? context.getString(2132017323) : context.getString(2132017311));
                    // The icon reports the position through onPageClick; the text button runs the
                    // permission-gated next flow.
                    imageView.setOnClickListener(new AdapterClickListener(this, position, 0));
                    cureentElStatusTV.setOnClickListener(new AdapterClickListener(this, position, 1));
                    container.addView(constraintLayout);
                    AppUtilsKt.checkNotNullAppend(constraintLayout, "binding.root");
                    return constraintLayout;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    @Override // androidx.viewpager.widget.PagerAdapter
    public final boolean isViewFromObject(View view, Object obj) {
        AppUtilsKt.checkParameterNotNull(view, "view");
        AppUtilsKt.checkParameterNotNull(obj, "obj");
        // The object returned for a page is its own root view, so a view matches only the page
        // that created it.
        return AppUtilsKt.areEqual(view, obj);
    }
}
