package aod.music;

import kotlin.Unit;

import app.ui.binding.LayoutBinding;

import functions.FavoriteRepository;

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

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import routes.AnalogClockBinding;

import app.util2.MediaSessionHelper;
import app.util2.AppUtils;

import serial.AlarmLabelBinding;

import app.navigation.BackgroundItemHolder;
import app.navigation.ClockSettings;

import enums.EnumSupport;

import app.work.ClockViewUtils;

import collections.CollectionUtils2;

/**
 * One class serves several roles, chosen by classId. With 0, host is a map from argument name to a
 * list of string values, and target is an AnalogClockBinding whose path or query is extended. With
 * 1, host is an AlwaysOnDisplayActivity; with any other id it is a PreviewAOD. In both of those
 * cases target is the LayoutBinding whose music views are filled.
 */
public final class MusicInfoUpdater extends Lambda implements FavoriteRepository {

    // 0 adds a route argument, 1 shows music info in the activity, anything else in the preview
    public final int classId;
    public final Object host;
    public final Object target;

    public MusicInfoUpdater(int i, Object obj, Object obj2) {
        // Arity 3 matches invoke, which always receives three arguments.
        super(3);
        this.classId = i;
        this.host = obj;
        this.target = obj2;
    }

    /**
     * Only valid when classId is not 0. The default branch casts host to PreviewAOD, so a route
     * instance would fail with ClassCastException. The package name is stored and controlMedia
     * runs even for an empty title. The text views, layouts and progress bars change only when the
     * title has at least one character.
     */
    public final void showMusicInfo(String title, String artistName, String packageName) {
        switch (this.classId) {
            default:
                AppUtils.checkParameterNotNull(title, "title");
                AppUtils.checkParameterNotNull(artistName, "artist");
                AppUtils.checkParameterNotNull(packageName, "packageName");
                PreviewAOD aod = (PreviewAOD) this.host;
                String str3 = packageName;
                aod.musicPackageName = str3;
                Log.d(aod.TAG, "showNewAODDigitalClock: ".concat(str3));
                boolean mediaFlag = MediaSessionHelper.mediaFlag;
                Context requireContext = aod.requireContext();
                AppUtils.checkNotNullAppend(requireContext, "requireContext()");
                LayoutBinding layoutBinding = (LayoutBinding) this.target;
                ImageView imgPause = layoutBinding.imgPause;
                AppUtils.checkNotNullAppend(imgPause, "imgPause");
                // The preview passes the fragment's context here, while the activity branch passes
                // the activity itself.
                MediaSessionHelper.controlMedia(requireContext, "", imgPause, packageName);

                if (title.length() > 0) {
                    Log.d(aod.TAG, "showNewAODDigitalClock: title not empty");
                    // Every artist view shows "unknown" when the artist name is empty. Titles are
                    // written exactly as given.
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
                    // Clock types 12 to 19 hide the generic layoutMusic. Before showing its own
                    // layout, each case also hides the digital layouts of the lower cases; for
                    // example, 18 hides 4, 5, 7 and 8 and then shows 9. No case hides a higher
                    // numbered layout, and the default branch hides none of the digital ones. So a
                    // layout shown by an earlier call on the same binding stays visible when the
                    // clock type moves lower.
                    switch (aod.clockType) {
                        case 12:
                            ConstraintLayout layoutMusic = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic, "layoutMusic");
                            layoutMusic.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout3.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            ConstraintLayout layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.VISIBLE);
                            // Only types 13, 17 and 18 have their own progress bar. Its max is set
                            // before the update is scheduled because ProgressBar clamps progress
                            // to the max it holds at that moment.
                            int dur3rd = MediaSessionHelper.duration;
                            ProgressBar progressBar3 = layoutBinding.progressBar3;
                            progressBar3.setMax(dur3rd);
                            PreviewAOD.scheduleProgressUpdate(aod, progressBar3);
                            break;
                        case 14:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout5.setVisibility(View.VISIBLE);
                            break;
                        case 15:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout7.setVisibility(View.VISIBLE);
                            break;
                        case 16:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            break;
                        case 17:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout7.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout8.setVisibility(View.VISIBLE);
                            int dur4th = MediaSessionHelper.duration;
                            ProgressBar progressBar4 = layoutBinding.progressBar4;
                            progressBar4.setMax(dur4th);
                            PreviewAOD.scheduleProgressUpdate(aod, progressBar4);
                            break;
                        case 18:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout7.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout8.setVisibility(View.GONE);
                            layoutBinding.layoutMusicDigitalLayout9.setVisibility(View.VISIBLE);
                            int dur5th = MediaSessionHelper.duration;
                            ProgressBar progressBar5 = layoutBinding.progressBar5;
                            progressBar5.setMax(dur5th);
                            PreviewAOD.scheduleProgressUpdate(aod, progressBar5);
                            break;
                        case 19:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.GONE);
                            break;
                        default:
                            layoutMusic1 = layoutBinding.layoutMusic;
                            AppUtils.checkNotNullAppend(layoutMusic1, "layoutMusic");
                            layoutMusic1.setVisibility(View.VISIBLE);
                            break;
                    }
                    // progressBar1 and progressBar2 are set and scheduled for every clock type.
                    // Types 13, 17 and 18 therefore schedule three bar updates per call.
                    int dur1st = MediaSessionHelper.duration;
                    ProgressBar progressBar1 = layoutBinding.progressBar1;
                    progressBar1.setMax(dur1st);
                    int dur2nd = MediaSessionHelper.duration;
                    ProgressBar progressBar2 = layoutBinding.progressBar2;
                    progressBar2.setMax(dur2nd);
                    PreviewAOD.scheduleProgressUpdate(aod, progressBar1);
                    PreviewAOD.scheduleProgressUpdate(aod, progressBar2);
                }
                break;

            case 1:
                AppUtils.checkParameterNotNull(title, "title");
                AppUtils.checkParameterNotNull(artistName, "artist");
                AppUtils.checkParameterNotNull(packageName, "packageName");
                // Same steps as the preview branch, but the activity itself serves as the context,
                // and bars are scheduled through postBarUpdate instead of scheduleProgressUpdate.
                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity) this.host;
                alwaysOnDisplayActivity.musicPackageName = packageName;
                Log.d(alwaysOnDisplayActivity.TAG, "showNewAODDigitalClock: ".concat(packageName));
                boolean mediaFlag1 = MediaSessionHelper.mediaFlag;
                ImageView imgPause1 = ((LayoutBinding) this.target).imgPause;
                AppUtils.checkNotNullAppend(imgPause1, "imgPause");
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity, "", imgPause1, packageName);

                if (title.length() > 0) {
                    Log.d(alwaysOnDisplayActivity.TAG, "showNewAODDigitalClock: title not empty");
                    String songTitle = title;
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

                    // Same clock-type table as the preview branch. When a type is added, change
                    // both branches together.
                    switch (alwaysOnDisplayActivity.clockType) {
                        case 12:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout3.setVisibility(View.VISIBLE);
                            break;
                        case 13:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.VISIBLE);
                            int dur3rd = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar3.setMax(dur3rd);
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar3);
                            break;
                        case 14:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout5.setVisibility(View.VISIBLE);
                            break;
                        case 15:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout7.setVisibility(View.VISIBLE);
                            break;
                        case 16:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            break;
                        case 17:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout7.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout8.setVisibility(View.VISIBLE);
                            int dur4th = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar4.setMax(dur4th);
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar4);
                            break;
                        case 18:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout4.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout5.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout7.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout8.setVisibility(View.GONE);
                            ((LayoutBinding) this.target).layoutMusicDigitalLayout9.setVisibility(View.VISIBLE);
                            int dur5th = MediaSessionHelper.duration;
                            ((LayoutBinding) this.target).progressBar5.setMax(dur5th);
                            AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity, ((LayoutBinding) this.target).progressBar5);
                            break;
                        case 19:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.GONE);
                            break;
                        default:
                            ((LayoutBinding) this.target).layoutMusic.setVisibility(View.VISIBLE);
                            break;
                    }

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
     * Returns Unit for every classId. Ids 1 and above both go through showMusicInfo, which picks
     * the activity or preview branch by classId again.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                // This is the position of the argument in the serializer's descriptor. It is used
                // only for the isOptionalAt check.
                int i = ((Number) p1).intValue();

                String argName = (String) p2;
                BackgroundItemHolder navType = (BackgroundItemHolder) p3;
                AppUtils.checkParameterNotNull(argName, "argName");
                AppUtils.checkParameterNotNull(navType, "navType");

                // The map needs an entry for every argument name passed in. A missing name gives
                // null here, which goes to requireNonNull before any cast or append.
                Object argValues = ((Map) this.host).get(argName);
                AppUtils.requireNonNull(argValues);
                List values = (List) argValues;

                AnalogClockBinding analogClockBinding = (AnalogClockBinding) this.target;

                // Calling getClass() on a null target throws NullPointerException here, before any
                // field of it is read.
                analogClockBinding.getClass();
                boolean tripleArgument;
                boolean tripleArgument2;

                // A ClockSettings nav type always passes 2. For any other type, an argument that
                // is required at index i passes 1 and an optional one passes 2.
                boolean isCollectionType = navType instanceof ClockSettings;

                tripleArgument = isCollectionType;
                tripleArgument2 = !tripleArgument;

                if (tripleArgument2) {
                    AlarmLabelBinding alarmLabelBinding = (AlarmLabelBinding) analogClockBinding.serializer;
                    tripleArgument2 = !alarmLabelBinding.getDescriptor().isOptionalAt(i);
                }

                // ordinal 0 appends the single value to the path, 1 adds every value to the query
                int paramType = EnumSupport.ordinal(tripleArgument2 ? 1 : 2);

                StringBuilder pathBuilder;

                // Any result other than 0 or 1 appends nothing, so the argument ends up in neither
                // the path nor the query.
                if (paramType != 0) {
                    if (paramType == 1) {
                        boolean alreadyInPath;
                        // An empty value list leaves the query unchanged. Each value becomes its
                        // own name=value pair under the same argument name.
                        Iterator iterator = ((List<String>) values).iterator();

                        while (iterator.hasNext()) {
                            String value = (String) iterator.next();

                            StringBuilder queryBuilder = new StringBuilder();

                            String query = ((String) analogClockBinding.query);
                            // The first pair opens with '?' and later ones with '&'. For example,
                            // query "" with argName "tz" and values ["a", "b"] ends as
                            // "?tz=a&tz=b". The query field is reread on every pass, so pairs
                            // added for earlier arguments are kept.
                            alreadyInPath = query.length() == 0;
                            String separator = alreadyInPath ? "?" : "&";

                            queryBuilder.append(((String) analogClockBinding.query));
                            queryBuilder.append(separator);
                            queryBuilder.append(argName);
                            queryBuilder.append('=');
                            queryBuilder.append(value);
                            analogClockBinding.query = queryBuilder.toString();
                        }
                    }
                } else {
                    // A path argument takes exactly one value. Zero or several values throw
                    // IllegalArgumentException, and the message names the argument and the count
                    // found.
                    if (values.size() != 1) {
                        throw new IllegalArgumentException(
                                ClockViewUtils.builderOfTriple("Expected one value for argument ", argName, ", found ").append(values.size()).append("values instead.")
                                        .toString());
                    } else {
                        String singleValue = (String) CollectionUtils2.first(values);
                        // The value is joined to the current path with a slash. For example, path
                        // "clock" and value "5" give "clock/5", and an empty path gives "/5".
                        pathBuilder = new StringBuilder();
                        String currentPath = ((String) analogClockBinding.path);
                        pathBuilder.append(currentPath);
                        pathBuilder.append('/');
                        analogClockBinding.path = pathBuilder.toString() + singleValue;
                    }
                }
                break;

            case 1:

                // p1 to p3 must be Strings in the order title, artist, package name. Any other
                // type fails the cast with ClassCastException, while null passes the cast.
                this.showMusicInfo(((String) p1), (String) p2, (String) p3);
                break;
            default:

                this.showMusicInfo(((String) p1), (String) p2, (String) p3);
                break;
        }
        return unit;
    }
}
