/*
 * Binds the always-on display screen's ViewStubs so a caller can inflate only the one it needs.
 * bind looks every stub up from a single id array and fails on the first one that is absent, so a
 * binding it returns holds every stub.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.talnoren.customizableclocks.R;

/**
 * Views of the always-on display screen (layout activity_always_on_display, AlwaysOnDisplayActivity): one
 * ViewStub per clock layout the screen can show (chosen by clock_type) and the edge-light stub (viewStubEL).
 */
public final class AodControlsBinding {
    public final ConstraintLayout root;
    public final ViewStub viewStubEL;
    public final ViewStub viewStubClockTypeZero;
    public final ViewStub viewStubClockTypeOne;
    public final ViewStub viewStubClockTypeTwo;
    public final ViewStub viewStubClockTypeThree;
    public final ViewStub viewStubClockTypeSix;
    public final ViewStub viewStubClockTypeEight;
    public final ViewStub viewStubClockTypeTen;

    /**
     * Parameter order matches the ids array in bind: the edge-light stub comes first, then the
     * clock types in ascending order.
     */
    public AodControlsBinding(ConstraintLayout root, ViewStub viewStubEL, ViewStub viewStubClockTypeZero,
            ViewStub viewStubClockTypeOne, ViewStub viewStubClockTypeTwo, ViewStub viewStubClockTypeThree,
            ViewStub viewStubClockTypeSix, ViewStub viewStubClockTypeEight, ViewStub viewStubClockTypeTen) {
        this.root = root;
        this.viewStubEL = viewStubEL;
        this.viewStubClockTypeZero = viewStubClockTypeZero;
        this.viewStubClockTypeOne = viewStubClockTypeOne;
        this.viewStubClockTypeTwo = viewStubClockTypeTwo;
        this.viewStubClockTypeThree = viewStubClockTypeThree;
        this.viewStubClockTypeSix = viewStubClockTypeSix;
        this.viewStubClockTypeEight = viewStubClockTypeEight;
        this.viewStubClockTypeTen = viewStubClockTypeTen;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static AodControlsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static AodControlsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.activity_always_on_display, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static AodControlsBinding bind(View view) {
        // This array's order is the contract with the constructor call below: stubs[0] is
        // viewStubEL, stubs[1] is the type-zero stub, and so on up to stubs[7] for type ten.
        // Adding a stub means extending this array and that call together.
        int[] ids = {R.id.viewStubEL, R.id.viewStubClockTypeZero, R.id.viewStubClockTypeOne, R.id.viewStubClockTypeTwo,
                R.id.viewStubClockTypeThree, R.id.viewStubClockTypeSix, R.id.viewStubClockTypeEight,
                R.id.viewStubClockTypeTen};
        ViewStub[] stubs = new ViewStub[ids.length];
        for (int i = 0; i < ids.length; i++) {
            stubs[i] = (ViewStub) ViewBindings.findChildViewById(view, ids[i]);
            // The first absent stub stops the loop. For example, if viewStubClockTypeSix is
            // absent, i is 5 when the exception is thrown, and the message reports that stub's
            // resource name.
            if (stubs[i] == null) {
                throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(ids[i]));
            }
        }
        // A root that is not a ConstraintLayout throws ClassCastException here.
        return new AodControlsBinding((ConstraintLayout) view, stubs[0], stubs[1], stubs[2], stubs[3], stubs[4],
                stubs[5], stubs[6], stubs[7]);
    }
}
