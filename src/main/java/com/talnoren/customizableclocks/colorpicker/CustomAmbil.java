/*
 * Holds an HSV colour picker built from an inflated layout: a hue strip, a saturation/value
 * square, their thumbs, an alpha seek bar, a preview card and a hex label. The hsv array is the
 * shared state. onHueTouch and onSquareTouch write it from touch coordinates, then call the
 * matching update*Thumb method, which moves a thumb and refreshes the preview and hex text from
 * getColor. Thumb placement reads measured sizes, so it only lands where intended after layout.
 * getColor joins hsv with the separate alpha field.
 */
package com.talnoren.customizableclocks.colorpicker;

import listeners.AlarmFragmentCallback;
import listeners.AlarmLabelBinding;
import listeners.AmbilTouchListener;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talnoren.customizableclocks.R;

public class CustomAmbil extends RelativeLayout {

    /**
     * Hue in degrees at index 0, then saturation and value from 0 to 1 at indexes 1 and 2. All
     * three start at zero.
     */
    public final float[] hsv;
    public final View hueStrip;
    public final AmbilSquare square;
    public final ImageView hueThumb;
    public final ImageView satValThumb;
    public final ViewGroup thumbParent;
    public int color;
    public int alpha;
    public final CardView colorPreview;
    public final TextView hexText;
    public final SeekBar alphaSeekBar;

    public CustomAmbil(Context context , AttributeSet ignoredAttrs){
        super(context , ignoredAttrs);
        hsv = new float[3];
        View view = View.inflate(getContext() , R.layout.dialog_ambil_wrd , this);
        hueStrip = view.findViewById(R.id.hsv_hue);
        square = view.findViewById(R.id.hsv_square);
        hueThumb = view.findViewById(R.id.hsv_hue_thumb);
        satValThumb = view.findViewById(R.id.hsv_sat_val_thumb);
        thumbParent = view.findViewById(R.id.thumbParent);
        colorPreview = view.findViewById(R.id.color_preview);
        hexText = view.findViewById(R.id.color_hex);
        alphaSeekBar = view.findViewById(R.id.hsv_alpha);

        //init
        color = color | 0xFF000000;
        // color was still 0 before the line above, so it is now opaque black. The hue passed here
        // is therefore 0 and the alpha below is 255.
        square.setHue( getHue() );
        setAlpha(Color.alpha(color));

        //listener
        hueStrip.setOnTouchListener(new AmbilTouchListener(this , 0));
        square.setOnTouchListener(new AmbilTouchListener(this , 1));
        view.getViewTreeObserver().addOnGlobalLayoutListener(new AlarmFragmentCallback(this , view));
        alphaSeekBar.setOnSeekBarChangeListener(new AlarmLabelBinding(this , 0));
    }

    private void setAlpha(int alpha){
        this.alpha = alpha;
    }

    private float getHue(){
        return hsv[0];
    }

    private float getSat(){
        return hsv[1];
    }

    private float getVal(){
        return hsv[2];
    }

    public void setSquareHue(float hue){
        square.setHue(hue);
    }

    private void setSat(float sat){
        this.hsv[1] = sat;
    }

    private void setVal(float val){
        this.hsv[2] = val;
    }

    public void setHue(float hue){
        hsv[0] = hue;
    }

    public final void updateHueThumb(){
        // Maps hue to a height measured up from the bottom: with a 360 px strip, hue 90 gives y =
        // 270. Hue 0 would sit on the bottom edge, so it is moved to 10 px from the top instead.
        float y = hueStrip.getMeasuredHeight() - (getHue() * hueStrip.getMeasuredHeight() / 360);
        if(y == hueStrip.getMeasuredHeight()) {
            y = 10;
        }
        RelativeLayout.LayoutParams params = (LayoutParams) hueThumb.getLayoutParams();
        // The margins are relative to thumbParent, so its padding is subtracted from the strip's
        // position.
        params.leftMargin = (int) (hueStrip.getLeft() - Math.floor(hueThumb.getMeasuredWidth() / 3));
        params.topMargin = (int) (hueStrip.getTop() + y - Math.floor(hueThumb.getMeasuredHeight() / 2) - thumbParent.getPaddingTop());
        hueThumb.setLayoutParams(params);
        colorPreview.setCardBackgroundColor(getColor());
        // Masking drops the alpha byte, so 0x80FF0000 shows as #FF0000.
        hexText.setText(String.format("#%06X", (0xFFFFFF & getColor())));
    }

    public final void updateSatValThumb(){
        // Saturation runs left to right and value bottom to top, so value 1 puts the thumb on the
        // top edge.
        float x = getSat() * square.getMeasuredWidth();
        float y = (1-getVal()) * square.getMeasuredHeight();
        RelativeLayout.LayoutParams params = (LayoutParams) satValThumb.getLayoutParams();
        params.leftMargin = (int) (square.getLeft() + x - Math.floor(satValThumb.getMeasuredWidth() / 2) - thumbParent.getPaddingLeft());
        params.topMargin = (int) (square.getTop() + y - Math.floor(satValThumb.getMeasuredHeight() / 2) - thumbParent.getPaddingTop());
        satValThumb.setLayoutParams(params);
        colorPreview.setCardBackgroundColor(getColor());
        hexText.setText(String.format("#%06X", (0xFFFFFF & getColor())));
    }

    public int getColor(){
        color = Color.HSVToColor(hsv);
        // & binds tighter than |, so the alpha byte from HSVToColor is cleared before the alpha
        // field goes in. hsv {0,1,1} with alpha 128 gives 0x80FF0000.
        color = color & 0x00FFFFFF | (alpha << 24);
        return color;
    }

    /**
     * Static and taking the picker as an argument, so a separate listener object can forward to
     * it. Returning false for other actions leaves the event unconsumed.
     */
    public static boolean onHueTouch(CustomAmbil instance, MotionEvent event) {
        if(event.getAction() != (MotionEvent.ACTION_MOVE) && event.getAction() != (MotionEvent.ACTION_DOWN) && event.getAction() != (MotionEvent.ACTION_UP)) {
            return false;
        } else {
            float y = event.getY();
            if(y < 0.1F) {
                y = 0.0F;
            }
            if(y > instance.hueStrip.getMeasuredHeight()) {
                // Holding y just under the height keeps the hue just above 0 rather than exactly
                // 0.
                y = (float)instance.hueStrip.getMeasuredHeight() - 0.001F;
            }
            // Hue falls from 360 at the top to 0 at the bottom: on a 400 px strip, y = 100 gives
            // 270. A result of 360 is folded to 0 because both name the same hue.
            float hue = 360F - (360F / (float)instance.hueStrip.getMeasuredHeight()) * y;
            if(hue == 360F) {
                hue = 0.0F;
            }
            instance.setHue(hue);
            instance.square.setHue(instance.getHue());
            instance.updateHueThumb();
        }
        return true;
    }

    public static boolean onSquareTouch(CustomAmbil instance, MotionEvent event) {
        if(event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            if(x < 0.0F) {
                x = 0.0F;
            }

            if(x > (float)instance.square.getMeasuredWidth()) {
                x = (float)instance.square.getMeasuredWidth();
            }

            if(y < 0.0F) {
                y = 0.0F;
            }

            if(y > (float)instance.square.getMeasuredHeight()) {
                // Unlike x, an overshooting y is pulled 10 px back inside, so value stays a little
                // above 0 at the bottom.
                y = (float)instance.square.getMeasuredHeight() - 10.0F;
            }

            // On a 200 px wide square, x = 50 gives saturation 0.25. On a 200 px high square, y =
            // 50 gives value 0.75.
            instance.setSat(1.0F / (float)instance.square.getMeasuredWidth() * x);
            instance.setVal(1.0F - 1.0F / (float)instance.square.getMeasuredHeight() * y);
            instance.updateSatValThumb();
            return true;
        }
        return false;
    }

    /**
     * Returns the colour's alpha byte from 0 to 255, not the view's 0 to 1 opacity.
     */
    @Override
    public float getAlpha(){
        return alpha;
    }
}
