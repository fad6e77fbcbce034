/*
 * Lists TextClock2 items as text samples on colored backgrounds. onBindViewHolder sets each item's
 * text and chooses typeface, color, size and an optional gradient by comparing that text with
 * localized string resources. It also paints the background from the item and attaches an
 * ItemClickHandler for the position. onCreateViewHolder inflates background_item and looks up its
 * two views by ID by hand.
 */
package app.adapters;

import app.fonts.FontLoader;
import views.ViewFinder;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.viewbinding.ViewBindings;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.talnoren.customizableclocks.R;

import java.util.ArrayList;

import app.clock.TextClock2;
import app.clock.customization.TextClockListHolder;
import app.util2.AppUtilsKt;
import app.viewbinding.BackgroundItemBinding;

public final class TextClockAdapter extends RecyclerView.Adapter {
    public final ArrayList items;

    public TextClockListHolder callback;

    /**
     * Used for string lookups and font loading; it is the FragmentActivity given to the
     * constructor.
     */
    public final Context context;

    public TextClockAdapter(FragmentActivity context) {
        this.context = context;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        BindingHolder bindingHolder = (BindingHolder) holder;
        AppUtilsKt.checkParameterNotNull(bindingHolder, "holder");
        Log.d("onBindViewHolder", "TextClockBinder: ");
        TextClock2 clock = (TextClock2) this.items.get(i);
        BackgroundItemBinding binding = bindingHolder.binding;
        ((TextView) binding.textView).setText(clock.clockText);
        ((TextView) binding.textView).getPaint().setShader(null);
        String string = this.context.getString(R.string.simple_clock);
        String clockText = clock.clockText;

        Context context2 = this.context;
        // Each known clock title gets its own font, color and size; the first one is drawn with a gradient.
        if (AppUtilsKt.areEqual(clockText, string)) {
            // Any exception from loading the preferred font falls back to roboto_thin; a failure
            // in that fallback load is not caught.
            try {
                Typeface fontByName = FontLoader.load(R.font.edgeshade, context2);
                ((TextView) binding.textView).setTypeface(fontByName);
            }catch (Exception e){
                Typeface regular = FontLoader.load(R.font.roboto_thin, context2);
                AppUtilsKt.requireNonNull(regular);
                ((TextView) binding.textView).setTypeface(regular);
            }
            Paint paint = ((TextView) binding.textView).getPaint();
            AppUtilsKt.requireNonNull(paint);
            // The gradient's width comes from measuring a fixed sample string in the current
            // paint, not the clock text, and its height is the text size. With null positions the
            // five colors spread evenly along the diagonal from (0,0) to (width, textSize), and
            // CLAMP extends the end colors past it.
            float measureText = paint.measureText("Tianjin, China");
            Shader shader = new LinearGradient(0.0f, 0.0f, measureText, ((TextView) binding.textView).getTextSize(), new int[]{Color.parseColor("#F97C3C"), Color.parseColor("#FDB54E"), Color.parseColor("#FFC000"), Color.parseColor("#2EA464"), Color.parseColor("#DE3730")}, (float[]) null, Shader.TileMode.CLAMP);
            TextView textView = (TextView) binding.textView;
            if (textView != null) {
                Paint paint2 = textView.getPaint();
                if (paint2 != null) {
                    paint2.setShader(shader);
                }
            }
            ((TextView) binding.textView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19.0f);
        } else if (AppUtilsKt.areEqual(clockText, context2.getString(R.string.Title))) {
            try {
                Typeface fontByName = FontLoader.load(R.font.lato_thin, context2);
                ((TextView) binding.textView).setTypeface(fontByName);
            }catch (Exception e){
                Typeface regular = FontLoader.load(R.font.roboto_thin, context2);
                AppUtilsKt.requireNonNull(regular);
                ((TextView) binding.textView).setTypeface(regular);
            }
            ((TextView) binding.textView).setTextColor(Color.parseColor("#DE6B00"));
            ((TextView) binding.textView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0f);
        } else if (AppUtilsKt.areEqual(clockText, context2.getString(R.string.Title_2))) {
            try {
                Typeface fontByName = FontLoader.load(R.font.lato_thin, context2);
                ((TextView) binding.textView).setTypeface(fontByName);
            }catch (Exception e){
                Typeface regular = FontLoader.load(R.font.roboto_thin, context2);
                AppUtilsKt.requireNonNull(regular);
                ((TextView) binding.textView).setTypeface(regular);
            }
            ((TextView) binding.textView).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) binding.textView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0f);
        } else if (AppUtilsKt.areEqual(clockText, this.context.getString(R.string.alarm))) {
            try {
                Typeface fontByName = FontLoader.load(R.font.lato_thin, context2);
                ((TextView) binding.textView).setTypeface(fontByName);
            }catch (Exception e){
                Typeface regular = FontLoader.load(R.font.roboto_thin, context2);
                AppUtilsKt.requireNonNull(regular);
                ((TextView) binding.textView).setTypeface(regular);
            }
            ((TextView) binding.textView).setTextColor(Color.parseColor("#FFFFFF"));
            ((TextView) binding.textView).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21.0f);
        }
        ((ImageFilterView) binding.background).setBackgroundColor(clock.clockbackgroundColor);
        // The handler keeps the bind-time position i with kind 3, so an item that moves without a
        // rebind reports its old index.
        bindingHolder.itemView.setOnClickListener(new ItemClickHandler(i, 3, this));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.background_item, parent, false);
        int i2 = R.id.background;
        // A null from either lookup ends in the exception below; i2 tracks which lookup is pending
        // so the message names it, for example a layout lacking textView yields that ID's resource
        // name.
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(R.id.background, inflate);
        if (imageFilterView != null) {
            i2 = R.id.textView;
            TextView textView = (TextView) ViewFinder.find(R.id.textView, inflate);
            if (textView != null) {
                return new BindingHolder(new BackgroundItemBinding((ConstraintLayout) inflate, (View) imageFilterView, (View) textView, 16, 0));
            }
        }
        String resourceName = inflate.getResources().getResourceName(i2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
