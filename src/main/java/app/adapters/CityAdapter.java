/*
 * Shows a list of Quotes entries as selectable cards, highlighting the entry equal to `selected`
 * and giving a few titles special styling. onCreateViewHolder inflates the alarm_onboarding layout
 * and checks that every child view it needs is present before it builds an AlarmOnboardingBinding.
 * onBindViewHolder then sets the stroke colour, icon, checkmark and title styling on each bind.
 * Clicking a card's container hands the bound position and this adapter to an ItemClickHandler.
 */
package app.adapters;

import app.fonts.FontLoader;
import views.ViewFinder;
import android.view.LayoutInflater;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.talnoren.customizableclocks.R;

import java.util.ArrayList;

import app.clock.customization.TextClockFragmentHolder;
import app.gartavo.model.Quotes;
import androidx.core.content.res.ResourcesCompat;
import app.tasks2.AlarmOnboardingBinding;
import app.util2.AppUtilsKt;
import androidx.viewbinding.ViewBindings;

public final class CityAdapter extends RecyclerView.Adapter {
    /**
     * Backing list. Each element is cast to Quotes when bound, and the list must be set before the
     * RecyclerView asks for the item count.
     */
    public ArrayList items;
    public TextClockFragmentHolder listener;
    /**
     * The entry drawn as selected. It is matched against each bound item with areEqual, not by
     * position.
     */
    public Quotes selected;

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // The count comes straight from items, so a null list throws here.
        return this.items.size();
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SimpleViewHolder2 holder = (SimpleViewHolder2) viewHolder;
        AppUtilsKt.checkParameterNotNull(holder, "holder");
        Quotes item = (Quotes) this.items.get(i);
        boolean areEqual = AppUtilsKt.areEqual(this.selected, item);
        AlarmOnboardingBinding alarmOnboardingBinding = holder.binding;
        // A selected card gets stroke colour cl_2 and shows the icon and checkmark (0 is
        // View.VISIBLE). Other cards get search_icon and hide both (8 is View.GONE). Both branches
        // set all three properties, so a recycled holder does not keep an earlier selection look.
        if (areEqual) {
            ((MaterialCardView) alarmOnboardingBinding.card).setStrokeColor(alarmOnboardingBinding.getRoot().getContext().getColor(R.color.cl_2));
            ((ImageView) alarmOnboardingBinding.icon).setVisibility(0);
            alarmOnboardingBinding.checkmark.setVisibility(0);
        } else {
            ((MaterialCardView) alarmOnboardingBinding.card).setStrokeColor(alarmOnboardingBinding.getRoot().getContext().getColor(R.color.search_icon));
            ((ImageView) alarmOnboardingBinding.icon).setVisibility(8);
            alarmOnboardingBinding.checkmark.setVisibility(8);
        }
        ((TextView) alarmOnboardingBinding.title).setText(item.text);
        // The title text is checked against string resources in order, and the first match decides
        // the font, colour and size. A title that matches none of them gets no extra styling in
        // this method.
        String string = alarmOnboardingBinding.getRoot().getContext().getString(R.string.str_25);
        String text = item.text;
        if (AppUtilsKt.areEqual(text, string)) {
            // If loading the display font throws, urbanist_bold is loaded instead and passed
            // through requireNonNull before it is applied.
            try {
                Typeface typeface = FontLoader.load(R.font.boldonwet, alarmOnboardingBinding.getRoot().getContext());
                ((TextView) alarmOnboardingBinding.title).setTypeface(typeface);
            } catch (Exception e) {
                Typeface fallback = FontLoader.load(R.font.urbanist_bold, alarmOnboardingBinding.getRoot().getContext());
                AppUtilsKt.requireNonNull(fallback);
                ((TextView) alarmOnboardingBinding.title).setTypeface(fallback);
            }
            Paint paint = ((TextView) alarmOnboardingBinding.title).getPaint();
            AppUtilsKt.requireNonNull(paint);
            // The gradient runs from 0 to the measured width of a fixed sample string
            // horizontally, and from 0 to the text size vertically. Its five colours are spaced
            // evenly because positions is null. CLAMP repeats the edge colours beyond that span.
            // For example, if the sample measures 80px, a 120px title shows white_7c over its last
            // 40px.
            LinearGradient linearGradient = new LinearGradient(0.0f, 0.0f, paint.measureText("Tianjin, China"), ((TextView) alarmOnboardingBinding.title).getTextSize(), new int[]{alarmOnboardingBinding.getRoot().getContext().getColor(R.color.white_75), alarmOnboardingBinding.getRoot().getContext().getColor(R.color.white_86), alarmOnboardingBinding.getRoot().getContext().getColor(R.color.white_81), alarmOnboardingBinding.getRoot().getContext().getColor(R.color.white_79), alarmOnboardingBinding.getRoot().getContext().getColor(R.color.white_7c)}, null, Shader.TileMode.CLAMP);
            Paint paint2 = ((TextView) alarmOnboardingBinding.title).getPaint();
            if (paint2 != null) {
                paint2.setShader(linearGradient);
            }
            ((TextView) alarmOnboardingBinding.title).setTextSize(1, 9.0f);
        } else if (AppUtilsKt.areEqual(text, alarmOnboardingBinding.getRoot().getContext().getString(R.string.str_4b))) {
            try {
                Typeface typeface = FontLoader.load(R.font.orbitron_bold, alarmOnboardingBinding.getRoot().getContext());
                ((TextView) alarmOnboardingBinding.title).setTypeface(typeface);
            } catch (Exception e) {
                Typeface fallback = FontLoader.load(R.font.urbanist_bold, alarmOnboardingBinding.getRoot().getContext());
                AppUtilsKt.requireNonNull(fallback);
                ((TextView) alarmOnboardingBinding.title).setTypeface(fallback);
            }
            ((TextView) alarmOnboardingBinding.title).setTextColor(alarmOnboardingBinding.getRoot().getContext().getColor(R.color.alarm_swipe_delete));
            ((TextView) alarmOnboardingBinding.title).setTextSize(1, 15.0f);
        } else if (AppUtilsKt.areEqual(text, alarmOnboardingBinding.getRoot().getContext().getString(R.string.str_84))) {
            try {
                Typeface typeface = FontLoader.load(R.font.orbitron_bold, alarmOnboardingBinding.getRoot().getContext());
                ((TextView) alarmOnboardingBinding.title).setTypeface(typeface);
            } catch (Exception e) {
                Typeface fallback = FontLoader.load(R.font.urbanist_bold, alarmOnboardingBinding.getRoot().getContext());
                AppUtilsKt.requireNonNull(fallback);
                ((TextView) alarmOnboardingBinding.title).setTypeface(fallback);
            }
            ((TextView) alarmOnboardingBinding.title).setTextColor(alarmOnboardingBinding.getRoot().getContext().getColor(R.color.rec_4));
            ((TextView) alarmOnboardingBinding.title).setTextSize(1, 15.0f);
        } else if (AppUtilsKt.areEqual(text, alarmOnboardingBinding.getRoot().getContext().getString(R.string.str_36))) {
            try {
                Typeface typeface = FontLoader.load(R.font.orbitron_bold, alarmOnboardingBinding.getRoot().getContext());
                ((TextView) alarmOnboardingBinding.title).setTypeface(typeface);
            } catch (Exception e) {
                Typeface fallback = FontLoader.load(R.font.urbanist_bold, alarmOnboardingBinding.getRoot().getContext());
                AppUtilsKt.requireNonNull(fallback);
                ((TextView) alarmOnboardingBinding.title).setTypeface(fallback);
            }
            ((TextView) alarmOnboardingBinding.title).setTextColor(alarmOnboardingBinding.getRoot().getContext().getColor(R.color.rec_4));
            ((TextView) alarmOnboardingBinding.title).setTextSize(1, 15.0f);
        }
        ((ConstraintLayout) alarmOnboardingBinding.container).setOnClickListener(new ItemClickHandler(i, 1, this));
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        // Inflated with attachToRoot false so that RecyclerView adds the view itself. The root
        // must be a ConstraintLayout, because it is cast and used both as the root and as the
        // container.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.alarm_onboarding, parent, false);
        // missingId always holds the id of the lookup about to run, so a null result leaves it
        // naming the absent view. For example, with checkmark present but card absent, the message
        // ends with the resource name of R.id.card.
        int missingId = R.id.checkmark;
        View checkmark = ViewFinder.find(R.id.checkmark, inflate);
        if (checkmark != null) {
            missingId = R.id.card;
            MaterialCardView materialCardView = (MaterialCardView) ViewFinder.find(R.id.card, inflate);
            if (materialCardView != null) {
                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                missingId = R.id.title;
                TextView textView = (TextView) ViewFinder.find(R.id.title, inflate);
                if (textView != null) {
                    missingId = R.id.tv_final_date;
                    ImageView imageView = (ImageView) ViewFinder.find(R.id.tv_final_date, inflate);
                    if (imageView != null) {
                        AlarmOnboardingBinding binding = new AlarmOnboardingBinding(constraintLayout, checkmark, materialCardView, constraintLayout, textView, imageView, 19);
                        return new SimpleViewHolder2(binding);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the id into its full
        // resource name for the message.
        String resourceName = inflate.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
