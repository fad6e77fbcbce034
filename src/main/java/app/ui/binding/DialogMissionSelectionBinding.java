/*
 * Holds the views of the mission picker sheet in final fields, set once by the constructor from
 * views the caller has already looked up. Nothing here inflates or searches the layout, so every
 * view must be found before construction, and the references stay fixed for the binding's life.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Binding of the set-alarm mission picker sheet (layout dialog_mission_selection) that
 * SetAlarmClickListener builds by hand: the neutral ("no mission") and select buttons, the close
 * icon, seven mission rows with their circle and tick marks, and the title and subtitle.
 */
public final class DialogMissionSelectionBinding {
    /**
     * The sheet's top-level layout. getRoot returns it, and rootView is assigned the same object,
     * so either name reaches one view.
     */
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final TextView btnNeutral;
    public final ImageFilterView btnSelect;
    public final ImageView ivClose;
    /**
     * Circles, rows and ticks are stored strictly in parameter order 1 to 7. Nothing checks that
     * the views passed under one number belong together, so the caller's argument order decides
     * which circle, row and tick share a number.
     */
    public final ImageView ivMissionCircle1, ivMissionCircle2, ivMissionCircle3, ivMissionCircle4, ivMissionCircle5,
            ivMissionCircle6, ivMissionCircle7;
    public final RelativeLayout layoutMission1, layoutMission2, layoutMission3, layoutMission4, layoutMission5,
            layoutMission6, layoutMission7;
    public final ImageView tickMission1, tickMission2, tickMission3, tickMission4, tickMission5, tickMission6,
            tickMission7;
    public final TextView tvTitleSub;
    public final TextView tvTitle;

    /**
     * Takes all 27 views as arguments and stores them unchanged with no null checks, so a null
     * argument shows up only when that field is used.
     */
    public DialogMissionSelectionBinding(ConstraintLayout root, TextView btnNeutral, ImageFilterView btnSelect,
            ImageView ivClose, ImageView ivMissionCircle1, ImageView ivMissionCircle2, ImageView ivMissionCircle3,
            ImageView ivMissionCircle4, ImageView ivMissionCircle5, ImageView ivMissionCircle6,
            ImageView ivMissionCircle7, RelativeLayout layoutMission1, RelativeLayout layoutMission2,
            RelativeLayout layoutMission3, RelativeLayout layoutMission4, RelativeLayout layoutMission5,
            RelativeLayout layoutMission6, RelativeLayout layoutMission7, ImageView tickMission1,
            ImageView tickMission2, ImageView tickMission3, ImageView tickMission4, ImageView tickMission5,
            ImageView tickMission6, ImageView tickMission7, TextView tvTitleSub, TextView tvTitle) {
        this.root = root;
        // Assigned from the same parameter as root rather than passed separately, so the two
        // fields can never point at different views.
        this.rootView = root;
        this.btnNeutral = btnNeutral;
        this.btnSelect = btnSelect;
        this.ivClose = ivClose;
        this.ivMissionCircle1 = ivMissionCircle1;
        this.ivMissionCircle2 = ivMissionCircle2;
        this.ivMissionCircle3 = ivMissionCircle3;
        this.ivMissionCircle4 = ivMissionCircle4;
        this.ivMissionCircle5 = ivMissionCircle5;
        this.ivMissionCircle6 = ivMissionCircle6;
        this.ivMissionCircle7 = ivMissionCircle7;
        this.layoutMission1 = layoutMission1;
        this.layoutMission2 = layoutMission2;
        this.layoutMission3 = layoutMission3;
        this.layoutMission4 = layoutMission4;
        this.layoutMission5 = layoutMission5;
        this.layoutMission6 = layoutMission6;
        this.layoutMission7 = layoutMission7;
        this.tickMission1 = tickMission1;
        this.tickMission2 = tickMission2;
        this.tickMission3 = tickMission3;
        this.tickMission4 = tickMission4;
        this.tickMission5 = tickMission5;
        this.tickMission6 = tickMission6;
        this.tickMission7 = tickMission7;
        this.tvTitleSub = tvTitleSub;
        this.tvTitle = tvTitle;
    }

    public ConstraintLayout getRoot() {
        return this.root;
    }
}
