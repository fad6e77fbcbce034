/*
 * Fills the music area of an always-on-display digital clock layout with the current track's title
 * and artist, either in the live activity or in the preview screen. An instance is built with a
 * selector, a host and a LayoutBinding, and is then called as a three-argument Kotlin function.
 * invoke forwards its arguments to showMusicInfo and returns Unit. showMusicInfo first records the
 * media package on the host and hands the pause image to MediaSessionHelper.controlMedia. Only
 * when the title is non-empty does it go on to write the texts, pick the visible music sub-layout
 * from the host's clockType, and size and start the progress bars from
 * MediaSessionHelper.duration.
 */
package aod.music;

import kotlin.Unit;

import app.ui.binding.LayoutBinding;


import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;



import app.util2.MediaSessionHelper;
import app.util2.AppUtils;






/**
 * Shows a relayed media notification on the AOD digital layouts, chosen by classId: 1, host is an
 * AlwaysOnDisplayActivity; any other id, a PreviewAOD. target is the LayoutBinding whose music views are filled.
 * (The published build's kind 0, a navigation route-argument lambda R8 had merged in, is built by no app code.)
 */
public final class MusicInfoUpdater extends Lambda<Object> implements Function3<Object, Object, Object, Object> {

    // 1 shows music info in the activity, anything else in the preview
    public final int classId;
    /**
     * Cast to AlwaysOnDisplayActivity when classId is 1 and to PreviewAOD otherwise, so a host of
     * the other type makes showMusicInfo throw ClassCastException at that cast.
     */
    public final Object host;
    /**
     * Cast to LayoutBinding in both branches; its image, text, constraint-layout and progress-bar
     * fields are the views showMusicInfo writes.
     */
    public final Object target;

    /**
     * Stores the three values unchanged; nothing here checks that host matches classId, so a
     * mismatch only shows up on the first call.
     */
    public MusicInfoUpdater(int i, Object obj, Object obj2) {
        // Declares arity 3 to the Kotlin Lambda base, matching the Function3 interface and the
        // three arguments invoke receives.
        super(3);
        this.classId = i;
        this.host = obj;
        this.target = obj2;
    }

    /**
     * Takes title, artist and package in that order, as invoke passes them. The steps that run on
     * every call come first: recording the package and wiring the media control. The rest is gated
     * on the title, so an empty title leaves texts, layouts and bars as they were.
     */
    public final void showMusicInfo(String title, String artistName, String packageName) {
        // Only classId 1 selects the activity branch; 0, 2 or any other value falls to default and
        // treats host as the preview.
        switch (this.classId) {
            default:
                AppUtils.checkParameterNotNull(title, "title");
                AppUtils.checkParameterNotNull(artistName, "artist");
                AppUtils.checkParameterNotNull(packageName, "packageName");
                PreviewAOD aod = (PreviewAOD) this.host;
                String str3 = packageName;
                // Stored on the preview before the title check, so it is updated even when the
                // title is empty and the rest of the method is skipped.
                aod.mediaPackage = str3;
                Log.d(aod.TAG, "showNewAODDigitalClock: ".concat(str3));
                boolean mediaFlag = MediaSessionHelper.mediaFlag;
                // The preview branch takes its Context from requireContext() for controlMedia,
                // whereas the activity branch passes the activity itself.
                Context requireContext = aod.requireContext();
                AppUtils.checkNotNullAppend(requireContext, "requireContext()");
                LayoutBinding layoutBinding = (LayoutBinding) this.target;
                ImageView imgPause = layoutBinding.imageView10;
                AppUtils.checkNotNullAppend(imgPause, "imgPause");
                // Runs before the title check, so the pause image is wired to the package on every
                // call, including calls with an empty title.
                MediaSessionHelper.controlMedia(requireContext, "", imgPause, packageName);

                // An empty title skips all text, visibility and progress work. An empty artist
                // with a non-empty title still proceeds and shows unknown.
                if (title.length() > 0) {
                    Log.d(aod.TAG, "showNewAODDigitalClock: title not empty");
                    // Each artist view gets this same fallback: for artist "" and title "Song",
                    // textView37 shows unknown and textView31 shows Song. Titles go to textView30
                    // to 32 and 40 to 43, artists to textView33 to 39.
                    String artistA = artistName.length() == 0 ? "unknown" : artistName;
                    layoutBinding.textView37.setText(artistA);
                    layoutBinding.textView31.setText(title);
                    TextView tvArtist = layoutBinding.textView38;
                    String artist = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist.setText(artist);
                    layoutBinding.textView30.setText(title);
                    TextView tvArtist39 = layoutBinding.textView39;
                    String artistA1 = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist39.setText(artistA1);
                    layoutBinding.textView32.setText(title);
                    layoutBinding.textView40.setText(title);
                    TextView tvArtist33 = layoutBinding.textView33;
                    String artistA2 = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist33.setText(artistA2);
                    layoutBinding.textView41.setText(title);
                    TextView tvArtist34 = layoutBinding.textView34;
                    String artistA3 = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist34.setText(artistA3);
                    layoutBinding.textView42.setText(title);
                    TextView tvArtist35 = layoutBinding.textView35;
                    String artistA4 = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist35.setText(artistA4);
                    layoutBinding.textView43.setText(title);
                    TextView tvArtist36 = layoutBinding.textView36;
                    String artistA8 = artistName.length() == 0 ? "unknown" : artistName;
                    tvArtist36.setText(artistA8);
                    // clockType picks the music sub-layout. Every case from 12 to 19 hides
                    // constraintLayout11, and any other value shows it. Cases 13, 17 and 18 also
                    // size and start their own bar (progressBar3, 4 and 5). Cases from 14 up hide
                    // alternatives from constraintLayout13 upward before showing their own, while
                    // 16 hides 11, 13 and 14 and shows none.
                    switch (aod.clockType) {
                        case 12:
                            ConstraintLayout layoutMusic = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic, "layoutMusic");
                            // Only case 12 makes constraintLayout12 visible, and no case here sets
                            // it back to GONE.
                            layoutMusic.setVisibility(View.GONE);
                            layoutBinding.constraintLayout12.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            ConstraintLayout layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.VISIBLE);
                            // For clockType 13 this bar is started in addition to progressBar1 and
                            // progressBar2 after the switch, so three bars are handed to
                            // postProgressUpdate.
                            int dur3rd = MediaSessionHelper.duration;
                            ProgressBar progressBar3 = layoutBinding.progressBar3;
                            progressBar3.setMax(dur3rd);
                            PreviewAOD.postProgressUpdate(aod, progressBar3);
                            break;
                        case 14:
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.GONE);
                            layoutBinding.constraintLayout14.setVisibility(View.VISIBLE);
                            break;
                        case 15:
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.GONE);
                            layoutBinding.constraintLayout14.setVisibility(View.GONE);
                            layoutBinding.constraintLayout15.setVisibility(View.VISIBLE);
                            break;
                        case 16:
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.GONE);
                            layoutBinding.constraintLayout14.setVisibility(View.GONE);
                            break;
                        case 17:
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.GONE);
                            layoutBinding.constraintLayout14.setVisibility(View.GONE);
                            layoutBinding.constraintLayout15.setVisibility(View.GONE);
                            layoutBinding.constraintLayout16.setVisibility(View.VISIBLE);
                            // If duration is 240 when clockType is 17, progressBar4, progressBar1
                            // and progressBar2 each get a maximum of 240, and each is passed to
                            // postProgressUpdate.
                            int dur4th = MediaSessionHelper.duration;
                            ProgressBar progressBar4 = layoutBinding.progressBar4;
                            progressBar4.setMax(dur4th);
                            PreviewAOD.postProgressUpdate(aod, progressBar4);
                            break;
                        case 18:
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.constraintLayout13.setVisibility(View.GONE);
                            layoutBinding.constraintLayout14.setVisibility(View.GONE);
                            layoutBinding.constraintLayout15.setVisibility(View.GONE);
                            layoutBinding.constraintLayout16.setVisibility(View.GONE);
                            layoutBinding.constraintLayout17.setVisibility(View.VISIBLE);
                            int dur5th = MediaSessionHelper.duration;
                            ProgressBar progressBar5 = layoutBinding.progressBar5;
                            progressBar5.setMax(dur5th);
                            PreviewAOD.postProgressUpdate(aod, progressBar5);
                            break;
                        case 19:
                            // Case 19 only hides constraintLayout11; it shows no alternative and
                            // starts no extra bar.
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            break;
                        default:
                            // Any clockType outside 12 to 19 lands here, and this is the one path
                            // that makes constraintLayout11 visible.
                            layoutMusic1 = layoutBinding.constraintLayout11;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.VISIBLE);
                            break;
                    }
                    // Runs after the switch for every clockType, so progressBar1 and progressBar2
                    // are sized and started on each call with a non-empty title. duration is read
                    // again for each bar rather than once.
                    int dur1st = MediaSessionHelper.duration;
                    ProgressBar progressBar1 = layoutBinding.progressBar1;
                    progressBar1.setMax(dur1st);
                    int dur2nd = MediaSessionHelper.duration;
                    ProgressBar progressBar2 = layoutBinding.progressBar2;
                    progressBar2.setMax(dur2nd);
                    // Each maximum is set before its bar is handed over, so the bar already
                    // carries the current duration when passed to postProgressUpdate.
                    PreviewAOD.postProgressUpdate(aod, progressBar1);
                    PreviewAOD.postProgressUpdate(aod, progressBar2);
                }
                break;

            // Mirrors the preview branch step for step. Every view is read through the target
            // field, the activity is passed as the Context, and postBarUpdate replaces
            // postProgressUpdate.
            case 1:
                AppUtils.checkParameterNotNull(title, "title");
                AppUtils.checkParameterNotNull(artistName, "artist");
                AppUtils.checkParameterNotNull(packageName, "packageName");
                // A classId of 1 with a PreviewAOD host fails here with ClassCastException, after
                // the three parameter checks above have run.
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity) this.host;
                // Set before the title check, as in the preview branch, so an empty title still
                // updates it.
                alwaysOnDisplayActivity.mediaPackage = packageName;
                Log.d(alwaysOnDisplayActivity.TAG, "showNewAODDigitalClock: ".concat(packageName));
                boolean mediaFlag1 = MediaSessionHelper.mediaFlag;
                ImageView imgPause1 = ((LayoutBinding) this.target).imageView10;
                AppUtils.checkNotNullAppend(imgPause1, "imgPause");
                // The activity is passed straight in as the Context; no requireContext() is needed
                // here.
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity, "", imgPause1, packageName);

                // As in the preview, an empty title stops here, after the package and media
                // control have been handled.
                if (title.length() > 0) {
                    Log.d(alwaysOnDisplayActivity.TAG, "showNewAODDigitalClock: title not empty");
                    String songTitle = title;
                    // Same fallback as the preview: an empty artist becomes unknown in each of the
                    // seven artist views.
                    String artist = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView37.setText(artist);
                    ((LayoutBinding) this.target).textView31.setText(songTitle);
                    String artist2 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView38.setText(artist2);
                    ((LayoutBinding) this.target).textView30.setText(songTitle);
                    String artist3 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView39.setText(artist3);
                    ((LayoutBinding) this.target).textView32.setText(songTitle);
                    ((LayoutBinding) this.target).textView40.setText(songTitle);
                    String artist4 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView33.setText(artist4);
                    ((LayoutBinding) this.target).textView41.setText(songTitle);
                    String artist5 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView34.setText(artist5);
                    ((LayoutBinding) this.target).textView42.setText(songTitle);
                    String artist6 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView35.setText(artist6);
                    ((LayoutBinding) this.target).textView43.setText(songTitle);
                    String artist7 = artistName.length() == 0 ? "unknown" : artistName;
                    ((LayoutBinding) this.target).textView36.setText(artist7);

                    // Same clockType table as the preview. Cases 12 to 19 hide constraintLayout11
                    // and anything else shows it. Cases 13, 17 and 18 start progressBar3, 4 and 5,
                    // and 16 hides 11, 13 and 14 without showing another layout.
                    switch (alwaysOnDisplayActivity.clockType) {
                        case 12:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout12.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.VISIBLE);
                            int dur3rd = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar3.setMax(dur3rd);
                            // progressBar3 gets its maximum first, then is passed to postBarUpdate
                            // together with the activity.
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar3);
                            break;
                        case 14:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout14.setVisibility(View.VISIBLE);
                            break;
                        case 15:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout14.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout15.setVisibility(View.VISIBLE);
                            break;
                        case 16:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout14.setVisibility(View.GONE);
                            break;
                        case 17:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout14.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout15.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout16.setVisibility(View.VISIBLE);
                            int dur4th = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar4.setMax(dur4th);
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar4);
                            break;
                        case 18:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout13.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout14.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout15.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout16.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).constraintLayout17.setVisibility(View.VISIBLE);
                            int dur5th = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar5.setMax(dur5th);
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar5);
                            break;
                        case 19:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.GONE);
                            break;
                        default:
                            ((LayoutBinding) this.target).constraintLayout11.setVisibility(View.VISIBLE);
                            break;
                    }

                    // As in the preview branch, progressBar1 and progressBar2 are sized and posted
                    // whatever the clockType, so with clockType 18 three bars are handed to
                    // postBarUpdate.
                    int dur1st1 = MediaSessionHelper.duration;
                    ((LayoutBinding) this.target).progressBar1.setMax(dur1st1);
                    int dur2nd1 = MediaSessionHelper.duration;
                    ((LayoutBinding) this.target).progressBar2.setMax(dur2nd1);
                    AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar1);
                    AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar2);
                }
                break;
        }
    }


    /**
     * Entry point when the object is used as a Kotlin Function3. The arguments are cast to String
     * in the order title, artist, package, so a non-String argument throws ClassCastException
     * before showMusicInfo runs. Both switch arms make the same call because showMusicInfo
     * branches on classId itself.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unit.INSTANCE is returned on every path, as the Kotlin Unit result of a Function3 call.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1:

                this.showMusicInfo(((String) p1), (String) p2, (String) p3);
                break;
            default:

                this.showMusicInfo(((String) p1), (String) p2, (String) p3);
                break;
        }
        return unit;
    }
}
