/*
 * Gives callers direct references to the children of a ConstraintLayout view tree, so they do not
 * have to search for each child again. The static bind method is the entry path. It casts the
 * given root and then asks ViewFinder for each child by resource id in a fixed sequence. At the
 * first null result it stops and throws a NullPointerException naming that id's resource. When
 * every lookup succeeds, bind passes the found views by position to the constructor, which stores
 * each one in a public final field. A few lookups only have to succeed and are not stored, so the
 * binding holds 102 views while requiring a few more to exist in the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import util.ViewFinder;

/**
 * The class is final and has no setters. One instance is the result of one successful bind call,
 * and its references stay fixed for its lifetime. The views they point to can still be changed
 * through their own APIs.
 */
public final class LayoutBinding {
 /**
  * First of ten ConstraintLayout fields, filled in order from the first ten lookups in bind. Any
  * instance made by bind has no null field, because bind reaches the constructor only after a null
  * check on each value it passes. The public constructor checks nothing, so an instance built
  * directly can hold null in any field.
  */
 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout1;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout2;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout4;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout5;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout6;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout7;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout8;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;

 /**
  * Last of the first run. In the parameter list it is followed by view1, so the first eleven
  * constructor arguments are ten ConstraintLayouts and then one plain View.
  */
 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout10;

 /**
  * Declared as plain View, so bind applies no cast when filling it. Any view class found under its
  * id satisfies the lookup, and code that needs a particular subtype must cast it and be ready for
  * that cast to fail.
  */
 public final View view1;

 /**
  * ImageView fields 1 to 18 come from lookups cast to ImageView. If the view under one of those
  * ids exists but is another class, bind ends with ClassCastException at that cast, not with the
  * missing-view NullPointerException. Presence-only ImageView checks are mixed into the run, so
  * imageView1 is the third ImageView lookup and imageView3 is the ninth.
  */
 public final ImageView imageView1;

 public final ImageView imageView2;

 public final ImageView imageView3;

 public final ImageView imageView4;

 public final ImageView imageView5;

 public final ImageView imageView6;

 public final ImageView imageView7;

 public final ImageView imageView8;

 public final ImageView imageView9;

 /**
  * imageView9 and imageView10 are read from ids 2131363013 and 2131363015, and imageView11 and
  * imageView12 from 2131363016 and 2131363018. Field numbers run on without gaps where the ids
  * they come from do not, so a field's number cannot be turned into its id by arithmetic.
  */
 public final ImageView imageView10;

 public final ImageView imageView11;

 public final ImageView imageView12;

 public final ImageView imageView13;

 public final ImageView imageView14;

 public final ImageView imageView15;

 public final ImageView imageView16;

 public final ImageView imageView17;

 public final ImageView imageView18;

 /**
  * The second ConstraintLayout run, 11 to 17, is looked up after every image lookup and reads the
  * consecutive ids 2131363154 to 2131363160. Its numbering continues the first run. In the
  * constructor, these seven parameters sit between imageView18 and progressBar1, and the arguments
  * must follow that order exactly.
  */
 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout11;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout12;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout13;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout14;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout15;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout16;

 public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout17;

 /**
  * Five ProgressBar fields read from the adjacent ids 2131363722 to 2131363726. These lookups come
  * directly after the presence check on 2131363191. A view under one of these ids that is not a
  * ProgressBar makes bind throw ClassCastException at that cast, before any later lookup runs.
  */
 public final ProgressBar progressBar1;

 public final ProgressBar progressBar2;

 public final ProgressBar progressBar3;

 public final ProgressBar progressBar4;

 public final ProgressBar progressBar5;

 /**
  * Start of the TextView fields. Their lookup run begins at 2131364297, and the remaining TextView
  * lookups use ids from 2131364319 upward. textView20 and textView21 are declared among the
  * TextClock fields rather than after textView19. The field list, the parameter list and the
  * lookup sequence all share that interleaved order.
  */
 public final TextView textView1;

 public final TextView textView2;

 public final TextView textView3;

 public final TextView textView4;

 public final TextView textView5;

 public final TextView textView6;

 public final TextView textView7;

 public final TextView textView8;

 /**
  * textView9 is read from 2131364333. Between it and textView8 at 2131364325 sits a presence-only
  * TextView check on 2131364330, so the layout must also hold a TextView under that id even though
  * no field refers to it.
  */
 public final TextView textView9;

 public final TextView textView10;

 public final TextView textView11;

 public final TextView textView12;

 public final TextView textView13;

 public final TextView textView14;

 public final TextView textView15;

 public final TextView textView16;

 public final TextView textView17;

 public final TextView textView18;

 public final TextView textView19;

 /**
  * TextClock extends TextView, so a cast to TextClock is stricter than a cast to TextView. A
  * TextClock found under a TextView id passes that cast. A plain TextView under a TextClock id
  * makes bind throw ClassCastException at the cast.
  */
 public final TextClock textClock1;

 public final TextClock textClock2;

 public final TextClock textClock3;

 /**
  * textView20 sits between textClock3 and textClock4 in both field and parameter order. Because
  * TextClock extends TextView, swapping this argument with a neighbouring clock argument fails to
  * compile in one direction: a TextView cannot fill a TextClock parameter. In the other direction
  * it compiles without complaint: a TextClock can fill a TextView parameter.
  */
 public final TextView textView20;

 /**
  * textClock4 to textClock7 are read from 2131364348 to 2131364351. The next id, 2131364352, is a
  * presence-only TextClock check, so textClock8 comes from 2131364353 and textClock9 from
  * 2131364354.
  */
 public final TextClock textClock4;

 public final TextClock textClock5;

 public final TextClock textClock6;

 public final TextClock textClock7;

 public final TextClock textClock8;

 public final TextClock textClock9;

 public final TextClock textClock10;

 public final TextClock textClock11;

 /**
  * textView21 is read from 2131364358, between textClock11 at 2131364357 and textClock12 at
  * 2131364359. It is the second TextView placed inside the TextClock run, and its cast is to
  * TextView even though its neighbours are clocks.
  */
 public final TextView textView21;

 /**
  * Last TextClock field, read from 2131364359. After it, the remaining lookups up to textView43
  * are all TextView casts.
  */
 public final TextClock textClock12;

 /**
  * textView22 to textView43 are stored in lookup order. Their ids come in clusters separated by
  * gaps, and only the listed ids are looked up.
  */
 public final TextView textView22;

 public final TextView textView23;

 public final TextView textView24;

 public final TextView textView25;

 public final TextView textView26;

 public final TextView textView27;

 public final TextView textView28;

 public final TextView textView29;

 public final TextView textView30;

 public final TextView textView31;

 public final TextView textView32;

 public final TextView textView33;

 public final TextView textView34;

 public final TextView textView35;

 public final TextView textView36;

 public final TextView textView37;

 public final TextView textView38;

 public final TextView textView39;

 public final TextView textView40;

 public final TextView textView41;

 public final TextView textView42;

 public final TextView textView43;

 /**
  * view2 to view7, like view1, are plain View fields filled without a cast. They are the last six
  * lookups in bind and the last six constructor parameters. Any view class with a matching id is
  * accepted for them.
  */
 public final View view2;

 public final View view3;

 public final View view4;

 public final View view5;

 public final View view6;

 public final View view7;

 /**
  * Stores each argument in the field of the same name. It performs no checks, copies or lookups of
  * its own. Arguments are positional and many share a type, so exchanging two TextView or two
  * ImageView arguments still compiles and silently swaps which view each field refers to. bind
  * passes its locals in exactly this parameter order.
  */
 public LayoutBinding(androidx.constraintlayout.widget.ConstraintLayout constraintLayout1, androidx.constraintlayout.widget.ConstraintLayout constraintLayout2, androidx.constraintlayout.widget.ConstraintLayout constraintLayout3, androidx.constraintlayout.widget.ConstraintLayout constraintLayout4, androidx.constraintlayout.widget.ConstraintLayout constraintLayout5, androidx.constraintlayout.widget.ConstraintLayout constraintLayout6, androidx.constraintlayout.widget.ConstraintLayout constraintLayout7, androidx.constraintlayout.widget.ConstraintLayout constraintLayout8, androidx.constraintlayout.widget.ConstraintLayout constraintLayout9, androidx.constraintlayout.widget.ConstraintLayout constraintLayout10, View view1, ImageView imageView1, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, ImageView imageView16, ImageView imageView17, ImageView imageView18, androidx.constraintlayout.widget.ConstraintLayout constraintLayout11, androidx.constraintlayout.widget.ConstraintLayout constraintLayout12, androidx.constraintlayout.widget.ConstraintLayout constraintLayout13, androidx.constraintlayout.widget.ConstraintLayout constraintLayout14, androidx.constraintlayout.widget.ConstraintLayout constraintLayout15, androidx.constraintlayout.widget.ConstraintLayout constraintLayout16, androidx.constraintlayout.widget.ConstraintLayout constraintLayout17, ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3, ProgressBar progressBar4, ProgressBar progressBar5, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10, TextView textView11, TextView textView12, TextView textView13, TextView textView14, TextView textView15, TextView textView16, TextView textView17, TextView textView18, TextView textView19, TextClock textClock1, TextClock textClock2, TextClock textClock3, TextView textView20, TextClock textClock4, TextClock textClock5, TextClock textClock6, TextClock textClock7, TextClock textClock8, TextClock textClock9, TextClock textClock10, TextClock textClock11, TextView textView21, TextClock textClock12, TextView textView22, TextView textView23, TextView textView24, TextView textView25, TextView textView26, TextView textView27, TextView textView28, TextView textView29, TextView textView30, TextView textView31, TextView textView32, TextView textView33, TextView textView34, TextView textView35, TextView textView36, TextView textView37, TextView textView38, TextView textView39, TextView textView40, TextView textView41, TextView textView42, TextView textView43, View view2, View view3, View view4, View view5, View view6, View view7) {
  // Every field is final, so the compiler rejects this constructor if any field is left unassigned
  // or assigned twice. The assignments are independent of one another, so their order has no
  // effect on the result.
  this.constraintLayout1 = constraintLayout1;
  this.constraintLayout2 = constraintLayout2;
  this.constraintLayout3 = constraintLayout3;
  this.constraintLayout4 = constraintLayout4;
  this.constraintLayout5 = constraintLayout5;
  this.constraintLayout6 = constraintLayout6;
  this.constraintLayout7 = constraintLayout7;
  this.constraintLayout8 = constraintLayout8;
  this.constraintLayout9 = constraintLayout9;
  this.constraintLayout10 = constraintLayout10;
  this.view1 = view1;
  this.imageView1 = imageView1;
  this.imageView2 = imageView2;
  this.imageView3 = imageView3;
  this.imageView4 = imageView4;
  this.imageView5 = imageView5;
  this.imageView6 = imageView6;
  this.imageView7 = imageView7;
  this.imageView8 = imageView8;
  this.imageView9 = imageView9;
  this.imageView10 = imageView10;
  this.imageView11 = imageView11;
  this.imageView12 = imageView12;
  this.imageView13 = imageView13;
  this.imageView14 = imageView14;
  this.imageView15 = imageView15;
  this.imageView16 = imageView16;
  this.imageView17 = imageView17;
  this.imageView18 = imageView18;
  this.constraintLayout11 = constraintLayout11;
  this.constraintLayout12 = constraintLayout12;
  this.constraintLayout13 = constraintLayout13;
  this.constraintLayout14 = constraintLayout14;
  this.constraintLayout15 = constraintLayout15;
  this.constraintLayout16 = constraintLayout16;
  this.constraintLayout17 = constraintLayout17;
  this.progressBar1 = progressBar1;
  this.progressBar2 = progressBar2;
  this.progressBar3 = progressBar3;
  this.progressBar4 = progressBar4;
  this.progressBar5 = progressBar5;
  // From here the assignments follow the mixed run of textView and textClock parameters. Each line
  // assigns a parameter to the field with the same name, so a wrong view in a field can only come
  // from the caller's argument order, not from this body.
  this.textView1 = textView1;
  this.textView2 = textView2;
  this.textView3 = textView3;
  this.textView4 = textView4;
  this.textView5 = textView5;
  this.textView6 = textView6;
  this.textView7 = textView7;
  this.textView8 = textView8;
  this.textView9 = textView9;
  this.textView10 = textView10;
  this.textView11 = textView11;
  this.textView12 = textView12;
  this.textView13 = textView13;
  this.textView14 = textView14;
  this.textView15 = textView15;
  this.textView16 = textView16;
  this.textView17 = textView17;
  this.textView18 = textView18;
  this.textView19 = textView19;
  this.textClock1 = textClock1;
  this.textClock2 = textClock2;
  this.textClock3 = textClock3;
  this.textView20 = textView20;
  this.textClock4 = textClock4;
  this.textClock5 = textClock5;
  this.textClock6 = textClock6;
  this.textClock7 = textClock7;
  this.textClock8 = textClock8;
  this.textClock9 = textClock9;
  this.textClock10 = textClock10;
  this.textClock11 = textClock11;
  this.textView21 = textView21;
  this.textClock12 = textClock12;
  this.textView22 = textView22;
  this.textView23 = textView23;
  this.textView24 = textView24;
  this.textView25 = textView25;
  this.textView26 = textView26;
  this.textView27 = textView27;
  this.textView28 = textView28;
  this.textView29 = textView29;
  this.textView30 = textView30;
  this.textView31 = textView31;
  this.textView32 = textView32;
  this.textView33 = textView33;
  this.textView34 = textView34;
  this.textView35 = textView35;
  this.textView36 = textView36;
  this.textView37 = textView37;
  this.textView38 = textView38;
  this.textView39 = textView39;
  this.textView40 = textView40;
  this.textView41 = textView41;
  this.textView42 = textView42;
  this.textView43 = textView43;
  this.view2 = view2;
  this.view3 = view3;
  this.view4 = view4;
  this.view5 = view5;
  this.view6 = view6;
  this.view7 = view7;
 }

 // Looks up every required child view; the first one missing ends in the exception below.
 public static LayoutBinding bind(View view) {
  // The root must be a ConstraintLayout, although it is not kept.
  androidx.constraintlayout.widget.ConstraintLayout constraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) view;
  // id is reassigned to the next resource id before each lookup. When a lookup returns null,
  // control falls out of all the nested ifs with id still holding the value that failed, and that
  // is what the final throw reports. Example: if the lookups for 2131362516 and 2131362517 succeed
  // and 2131362518 returns null, the message names the resource for 2131362518.
  int id = 2131362516;
  // The cast is applied to whatever ViewFinder returns. A null result casts without error and is
  // caught by the check below. A non-null view of another class raises ClassCastException on this
  // line. Every lookup is made against the view parameter, which is the same object as the cast
  // root.
  androidx.constraintlayout.widget.ConstraintLayout constraintLayout1 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
  // Each successful lookup wraps the next one in its own if. A null anywhere skips every inner
  // block, including the return, so reaching the return means every lookup in the chain produced a
  // non-null value. No partial binding is ever built.
  if (constraintLayout1 != null) {
   id = 2131362517;
   androidx.constraintlayout.widget.ConstraintLayout constraintLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
   if (constraintLayout2 != null) {
    id = 2131362518;
    androidx.constraintlayout.widget.ConstraintLayout constraintLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
    if (constraintLayout3 != null) {
     id = 2131362519;
     androidx.constraintlayout.widget.ConstraintLayout constraintLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
     if (constraintLayout4 != null) {
      id = 2131362520;
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout5 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
      if (constraintLayout5 != null) {
       id = 2131362521;
       androidx.constraintlayout.widget.ConstraintLayout constraintLayout6 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
       if (constraintLayout6 != null) {
        id = 2131362522;
        androidx.constraintlayout.widget.ConstraintLayout constraintLayout7 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
        if (constraintLayout7 != null) {
         id = 2131362523;
         androidx.constraintlayout.widget.ConstraintLayout constraintLayout8 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
         if (constraintLayout8 != null) {
          id = 2131362524;
          androidx.constraintlayout.widget.ConstraintLayout constraintLayout9 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
          if (constraintLayout9 != null) {
           id = 2131362525;
           androidx.constraintlayout.widget.ConstraintLayout constraintLayout10 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
           if (constraintLayout10 != null) {
            id = 2131362762;
            // No cast is applied here, so view1 accepts any View found under 2131362762.
            View view1 = ViewFinder.findChildViewById(id, view);
            if (view1 != null) {
             id = 2131362825;
             // Presence-only check: a non-null ImageView must exist under this id or bind fails
             // with the missing-view exception. The result is not assigned to a local, so it never
             // reaches the constructor or any field.
             if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
              id = 2131362902;
              // A second presence-only ImageView check directly follows. Both must pass before
              // imageView1 is looked up at 2131362983.
              if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
               id = 2131362983;
               // imageView1 and imageView2 are read from the adjacent ids 2131362983 and
               // 2131362984 and are the first ImageViews stored.
               ImageView imageView1 = (ImageView) ViewFinder.findChildViewById(id, view);
               if (imageView1 != null) {
                id = 2131362984;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(id, view);
                if (imageView2 != null) {
                 id = 2131362991;
                 // Four presence-only ImageView checks in a row, for 2131362991 to 2131362994,
                 // separate imageView2 from imageView3. They add requirements to the layout
                 // without adding fields, and each one can still end bind with ClassCastException
                 // or the missing-view exception.
                 if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                  id = 2131362992;
                  if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                   id = 2131362993;
                   if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                    id = 2131362994;
                    if ((ImageView) ViewFinder.findChildViewById(id, view) != null) {
                     id = 2131363007;
                     // From here, imageView3 to imageView18 are read from 2131363007 upward. Every
                     // one of these lookups is stored, and only the listed ids are looked up.
                     ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(id, view);
                     if (imageView3 != null) {
                      id = 2131363008;
                      ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(id, view);
                      if (imageView4 != null) {
                       id = 2131363009;
                       ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(id, view);
                       if (imageView5 != null) {
                        id = 2131363010;
                        ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(id, view);
                        if (imageView6 != null) {
                         id = 2131363011;
                         ImageView imageView7 = (ImageView) ViewFinder.findChildViewById(id, view);
                         if (imageView7 != null) {
                          id = 2131363012;
                          ImageView imageView8 = (ImageView) ViewFinder.findChildViewById(id, view);
                          if (imageView8 != null) {
                           id = 2131363013;
                           ImageView imageView9 = (ImageView) ViewFinder.findChildViewById(id, view);
                           if (imageView9 != null) {
                            id = 2131363015;
                            ImageView imageView10 = (ImageView) ViewFinder.findChildViewById(id, view);
                            if (imageView10 != null) {
                             id = 2131363016;
                             ImageView imageView11 = (ImageView) ViewFinder.findChildViewById(id, view);
                             if (imageView11 != null) {
                              id = 2131363018;
                              ImageView imageView12 = (ImageView) ViewFinder.findChildViewById(id, view);
                              if (imageView12 != null) {
                               id = 2131363019;
                               ImageView imageView13 = (ImageView) ViewFinder.findChildViewById(id, view);
                               if (imageView13 != null) {
                                id = 2131363020;
                                ImageView imageView14 = (ImageView) ViewFinder.findChildViewById(id, view);
                                if (imageView14 != null) {
                                 id = 2131363021;
                                 ImageView imageView15 = (ImageView) ViewFinder.findChildViewById(id, view);
                                 if (imageView15 != null) {
                                  id = 2131363022;
                                  ImageView imageView16 = (ImageView) ViewFinder.findChildViewById(id, view);
                                  if (imageView16 != null) {
                                   id = 2131363023;
                                   ImageView imageView17 = (ImageView) ViewFinder.findChildViewById(id, view);
                                   if (imageView17 != null) {
                                    id = 2131363024;
                                    ImageView imageView18 = (ImageView) ViewFinder.findChildViewById(id, view);
                                    if (imageView18 != null) {
                                     id = 2131363154;
                                     // Lookups for constraintLayout11 to constraintLayout17 use
                                     // the same null-gated pattern as the first run. A failure in
                                     // this group reports one of the ids 2131363154 to 2131363160.
                                     androidx.constraintlayout.widget.ConstraintLayout constraintLayout11 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                     if (constraintLayout11 != null) {
                                      id = 2131363155;
                                      androidx.constraintlayout.widget.ConstraintLayout constraintLayout12 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                      if (constraintLayout12 != null) {
                                       id = 2131363156;
                                       androidx.constraintlayout.widget.ConstraintLayout constraintLayout13 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                       if (constraintLayout13 != null) {
                                        id = 2131363157;
                                        androidx.constraintlayout.widget.ConstraintLayout constraintLayout14 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                        if (constraintLayout14 != null) {
                                         id = 2131363158;
                                         androidx.constraintlayout.widget.ConstraintLayout constraintLayout15 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                         if (constraintLayout15 != null) {
                                          id = 2131363159;
                                          androidx.constraintlayout.widget.ConstraintLayout constraintLayout16 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                          if (constraintLayout16 != null) {
                                           id = 2131363160;
                                           androidx.constraintlayout.widget.ConstraintLayout constraintLayout17 = (androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view);
                                           if (constraintLayout17 != null) {
                                            id = 2131363191;
                                            // Presence-only ConstraintLayout check on 2131363191.
                                            // It gates the ProgressBar lookups that follow, but
                                            // its result is not passed to the constructor.
                                            if ((androidx.constraintlayout.widget.ConstraintLayout) ViewFinder.findChildViewById(id, view) != null) {
                                             id = 2131363722;
                                             ProgressBar progressBar1 = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                             if (progressBar1 != null) {
                                              id = 2131363723;
                                              ProgressBar progressBar2 = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                              if (progressBar2 != null) {
                                               id = 2131363724;
                                               ProgressBar progressBar3 = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                               if (progressBar3 != null) {
                                                id = 2131363725;
                                                ProgressBar progressBar4 = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                                if (progressBar4 != null) {
                                                 id = 2131363726;
                                                 ProgressBar progressBar5 = (ProgressBar) ViewFinder.findChildViewById(id, view);
                                                 if (progressBar5 != null) {
                                                  id = 2131364297;
                                                  // Start of the long TextView run at 2131364297. It
                                                  // contains presence-only checks on 2131364330
                                                  // (TextView) and 2131364352 (TextClock). From
                                                  // 2131364344 onward, TextClock and TextView lookups
                                                  // alternate in places, so each cast must match the
                                                  // type of the local it is assigned to.
                                                  TextView textView1 = (TextView) ViewFinder.findChildViewById(id, view);
                                                  if (textView1 != null) {
                                                   id = 2131364319;
                                                   TextView textView2 = (TextView) ViewFinder.findChildViewById(id, view);
                                                   if (textView2 != null) {
                                                    id = 2131364320;
                                                    TextView textView3 = (TextView) ViewFinder.findChildViewById(id, view);
                                                    if (textView3 != null) {
                                                     id = 2131364321;
                                                     TextView textView4 = (TextView) ViewFinder.findChildViewById(id, view);
                                                     if (textView4 != null) {
                                                      id = 2131364322;
                                                      TextView textView5 = (TextView) ViewFinder.findChildViewById(id, view);
                                                      if (textView5 != null) {
                                                       id = 2131364323;
                                                       TextView textView6 = (TextView) ViewFinder.findChildViewById(id, view);
                                                       if (textView6 != null) {
                                                        id = 2131364324;
                                                        TextView textView7 = (TextView) ViewFinder.findChildViewById(id, view);
                                                        if (textView7 != null) {
                                                         id = 2131364325;
                                                         TextView textView8 = (TextView) ViewFinder.findChildViewById(id, view);
                                                         if (textView8 != null) {
                                                          id = 2131364330;
                                                          // Presence-only TextView check. Because of the cast,
                                                          // a TextClock under this id would also pass, while a
                                                          // view that is not a TextView would raise
                                                          // ClassCastException.
                                                          if ((TextView) ViewFinder.findChildViewById(id, view) != null) {
                                                           id = 2131364333;
                                                           TextView textView9 = (TextView) ViewFinder.findChildViewById(id, view);
                                                           if (textView9 != null) {
                                                            id = 2131364334;
                                                            TextView textView10 = (TextView) ViewFinder.findChildViewById(id, view);
                                                            if (textView10 != null) {
                                                             id = 2131364335;
                                                             TextView textView11 = (TextView) ViewFinder.findChildViewById(id, view);
                                                             if (textView11 != null) {
                                                              id = 2131364336;
                                                              TextView textView12 = (TextView) ViewFinder.findChildViewById(id, view);
                                                              if (textView12 != null) {
                                                               id = 2131364337;
                                                               TextView textView13 = (TextView) ViewFinder.findChildViewById(id, view);
                                                               if (textView13 != null) {
                                                                id = 2131364338;
                                                                TextView textView14 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                if (textView14 != null) {
                                                                 id = 2131364339;
                                                                 TextView textView15 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                 if (textView15 != null) {
                                                                  id = 2131364340;
                                                                  TextView textView16 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                  if (textView16 != null) {
                                                                   id = 2131364341;
                                                                   TextView textView17 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                   if (textView17 != null) {
                                                                    id = 2131364342;
                                                                    TextView textView18 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                    if (textView18 != null) {
                                                                     id = 2131364343;
                                                                     TextView textView19 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                     if (textView19 != null) {
                                                                      id = 2131364344;
                                                                      // textClock1 to textClock3 are read from 2131364344
                                                                      // to 2131364346. They are the first TextClock casts.
                                                                      // From here, a TextView that is not a TextClock
                                                                      // under one of these ids fails the cast instead of
                                                                      // being reported as missing.
                                                                      TextClock textClock1 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                      if (textClock1 != null) {
                                                                       id = 2131364345;
                                                                       TextClock textClock2 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                       if (textClock2 != null) {
                                                                        id = 2131364346;
                                                                        TextClock textClock3 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                        if (textClock3 != null) {
                                                                         id = 2131364347;
                                                                         // textView20 is read from 2131364347, in the middle
                                                                         // of the clock ids, with a TextView cast. It is
                                                                         // stored in the local of that name and passed in the
                                                                         // matching parameter position.
                                                                         TextView textView20 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                         if (textView20 != null) {
                                                                          id = 2131364348;
                                                                          TextClock textClock4 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                          if (textClock4 != null) {
                                                                           id = 2131364349;
                                                                           TextClock textClock5 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                           if (textClock5 != null) {
                                                                            id = 2131364350;
                                                                            TextClock textClock6 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                            if (textClock6 != null) {
                                                                             id = 2131364351;
                                                                             TextClock textClock7 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                             if (textClock7 != null) {
                                                                              id = 2131364352;
                                                                              // Presence-only TextClock check on 2131364352. This
                                                                              // is the only presence check inside the clock run,
                                                                              // and it is why textClock7 and textClock8 come from
                                                                              // ids two apart.
                                                                              if ((TextClock) ViewFinder.findChildViewById(id, view) != null) {
                                                                               id = 2131364353;
                                                                               TextClock textClock8 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                               if (textClock8 != null) {
                                                                                id = 2131364354;
                                                                                TextClock textClock9 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                                if (textClock9 != null) {
                                                                                 id = 2131364356;
                                                                                 TextClock textClock10 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                                 if (textClock10 != null) {
                                                                                  id = 2131364357;
                                                                                  TextClock textClock11 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                                  if (textClock11 != null) {
                                                                                   id = 2131364358;
                                                                                   // textView21 is read from 2131364358, between two
                                                                                   // clock lookups, using a TextView cast.
                                                                                   TextView textView21 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                   if (textView21 != null) {
                                                                                    id = 2131364359;
                                                                                    // textClock12 is read from 2131364359. It is the
                                                                                    // last TextClock lookup in bind.
                                                                                    TextClock textClock12 = (TextClock) ViewFinder.findChildViewById(id, view);
                                                                                    if (textClock12 != null) {
                                                                                     id = 2131364360;
                                                                                     TextView textView22 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                     if (textView22 != null) {
                                                                                      // Here the ids jump from 2131364360 to 2131364377,
                                                                                      // and later to 2131364423, 2131364500 and
                                                                                      // 2131364515. Only the listed ids are looked up, so
                                                                                      // the gaps place no requirement on the layout.
                                                                                      id = 2131364377;
                                                                                      TextView textView23 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                      if (textView23 != null) {
                                                                                       id = 2131364378;
                                                                                       TextView textView24 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                       if (textView24 != null) {
                                                                                        id = 2131364423;
                                                                                        TextView textView25 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                        if (textView25 != null) {
                                                                                         id = 2131364424;
                                                                                         TextView textView26 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                         if (textView26 != null) {
                                                                                          id = 2131364425;
                                                                                          TextView textView27 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                          if (textView27 != null) {
                                                                                           id = 2131364426;
                                                                                           TextView textView28 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                           if (textView28 != null) {
                                                                                            id = 2131364427;
                                                                                            TextView textView29 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                            if (textView29 != null) {
                                                                                             id = 2131364500;
                                                                                             TextView textView30 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                             if (textView30 != null) {
                                                                                              id = 2131364501;
                                                                                              TextView textView31 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                              if (textView31 != null) {
                                                                                               id = 2131364502;
                                                                                               TextView textView32 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                               if (textView32 != null) {
                                                                                                id = 2131364503;
                                                                                                TextView textView33 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                if (textView33 != null) {
                                                                                                 id = 2131364504;
                                                                                                 TextView textView34 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                 if (textView34 != null) {
                                                                                                  id = 2131364505;
                                                                                                  TextView textView35 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                  if (textView35 != null) {
                                                                                                   id = 2131364506;
                                                                                                   TextView textView36 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                   if (textView36 != null) {
                                                                                                    id = 2131364515;
                                                                                                    TextView textView37 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                    if (textView37 != null) {
                                                                                                     id = 2131364516;
                                                                                                     TextView textView38 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                     if (textView38 != null) {
                                                                                                      id = 2131364517;
                                                                                                      TextView textView39 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                      if (textView39 != null) {
                                                                                                       id = 2131364518;
                                                                                                       TextView textView40 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                       if (textView40 != null) {
                                                                                                        id = 2131364519;
                                                                                                        TextView textView41 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                        if (textView41 != null) {
                                                                                                         id = 2131364520;
                                                                                                         TextView textView42 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                         if (textView42 != null) {
                                                                                                          id = 2131364521;
                                                                                                          TextView textView43 = (TextView) ViewFinder.findChildViewById(id, view);
                                                                                                          if (textView43 != null) {
                                                                                                           id = 2131364577;
                                                                                                           // view2 to view7 are the last six lookups, read from
                                                                                                           // 2131364577 up to 2131364591 with no cast. A
                                                                                                           // failure among them reports one of those ids.
                                                                                                           View view2 = ViewFinder.findChildViewById(id, view);
                                                                                                           if (view2 != null) {
                                                                                                            id = 2131364585;
                                                                                                            View view3 = ViewFinder.findChildViewById(id, view);
                                                                                                            if (view3 != null) {
                                                                                                             id = 2131364586;
                                                                                                             View view4 = ViewFinder.findChildViewById(id, view);
                                                                                                             if (view4 != null) {
                                                                                                              id = 2131364588;
                                                                                                              View view5 = ViewFinder.findChildViewById(id, view);
                                                                                                              if (view5 != null) {
                                                                                                               id = 2131364589;
                                                                                                               View view6 = ViewFinder.findChildViewById(id, view);
                                                                                                               if (view6 != null) {
                                                                                                                id = 2131364591;
                                                                                                                View view7 = ViewFinder.findChildViewById(id, view);
                                                                                                                if (view7 != null) {
                                                                                                                 // Reached only when every lookup above has
                                                                                                                 // succeeded. Each argument is a local already
                                                                                                                 // checked for non-null. The arguments are listed in
                                                                                                                 // the constructor's exact parameter order, and each
                                                                                                                 // call of bind repeats all the lookups and returns a
                                                                                                                 // new instance.
                                                                                                                 return new LayoutBinding(constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, constraintLayout9, constraintLayout10, view1, imageView1, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, imageView17, imageView18, constraintLayout11, constraintLayout12, constraintLayout13, constraintLayout14, constraintLayout15, constraintLayout16, constraintLayout17, progressBar1, progressBar2, progressBar3, progressBar4, progressBar5, textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textClock1, textClock2, textClock3, textView20, textClock4, textClock5, textClock6, textClock7, textClock8, textClock9, textClock10, textClock11, textView21, textClock12, textView22, textView23, textView24, textView25, textView26, textView27, textView28, textView29, textView30, textView31, textView32, textView33, textView34, textView35, textView36, textView37, textView38, textView39, textView40, textView41, textView42, textView43, view2, view3, view4, view5, view6, view7);
                                                                                                                }
                                                                                                               }
                                                                                                              }
                                                                                                             }
                                                                                                            }
                                                                                                           }
                                                                                                          }
                                                                                                         }
                                                                                                        }
                                                                                                       }
                                                                                                      }
                                                                                                     }
                                                                                                    }
                                                                                                   }
                                                                                                  }
                                                                                                 }
                                                                                                }
                                                                                               }
                                                                                              }
                                                                                             }
                                                                                            }
                                                                                           }
                                                                                          }
                                                                                         }
                                                                                        }
                                                                                       }
                                                                                      }
                                                                                     }
                                                                                    }
                                                                                   }
                                                                                  }
                                                                                 }
                                                                                }
                                                                               }
                                                                              }
                                                                             }
                                                                            }
                                                                           }
                                                                          }
                                                                         }
                                                                        }
                                                                       }
                                                                      }
                                                                     }
                                                                    }
                                                                   }
                                                                  }
                                                                 }
                                                                }
                                                               }
                                                              }
                                                             }
                                                            }
                                                           }
                                                          }
                                                         }
                                                        }
                                                       }
                                                      }
                                                     }
                                                    }
                                                   }
                                                  }
                                                 }
                                                }
                                               }
                                              }
                                             }
                                            }
                                           }
                                          }
                                         }
                                        }
                                       }
                                      }
                                     }
                                    }
                                   }
                                  }
                                 }
                                }
                               }
                              }
                             }
                            }
                           }
                          }
                         }
                        }
                       }
                      }
                     }
                    }
                   }
                  }
                 }
                }
               }
              }
             }
            }
           }
          }
         }
        }
       }
      }
     }
    }
   }
  }
  // Reached when any lookup returned null; id holds the value that failed. getResourceName turns
  // that id into its resource name, and concat appends the name to the fixed prefix. The exception
  // type is NullPointerException even though nothing was dereferenced. If the id cannot be
  // resolved, getResourceName throws Resources.NotFoundException instead, and this message is
  // never built.
  throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
 }
}
