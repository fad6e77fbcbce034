/*
 * Takes a track's title, artist and player package and puts them on one of five clock layouts,
 * hosted by the always-on display activity or by its preview. invoke forwards the three arguments
 * as strings to showMusicInfo, which uses mode to cast the host and both bindings. Every branch
 * keeps one order: store the package on the host, hand a pause image view and the package to
 * MediaSessionHelper.controlMedia, then, only for a non-empty title, fill the title and artist
 * labels and make the music layout visible. Some layouts also size a progress bar to
 * MediaSessionHelper.duration and start its updates.
 */
package aod.ui.inflate;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.talnoren.customizableclocks.alwaysonservice.AlwaysOnDisplayActivity;
import com.talnoren.customizableclocks.ui.fragments.aod.PreviewAOD;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.ui.binding.AodAnalogBinding;
import app.ui.binding.AodControlsBinding;
import app.ui.binding.AodPauseBinding;
import app.ui.binding.ClockEditorBinding;
import app.ui.binding.DashboardBinding;
import app.util2.AppUtilsKt;
import app.util2.MediaSessionHelper;

// Shows the playing track on the clock layouts of the always-on display and its preview
public final class MusicInfoHandler extends Lambda<Object>
        implements Function3<Object, Object, Object, Object>


{
    /**
     * Picks the host and binding types. Modes 0-4 expect an AlwaysOnDisplayActivity; modes 5-8 and
     * any other value expect a PreviewAOD. Bindings by mode: 0 and 5 AodAnalogBinding, 1 and 6
     * ClockEditorBinding, 2 and 7 AodControlsBinding, 3 and 8 DashboardBinding, the rest
     * AodPauseBinding. A mismatch throws ClassCastException.
     */
    public final int mode;
    /**
     * Cast on every call to AlwaysOnDisplayActivity or PreviewAOD. Both have a mediaPackage field
     * that showMusicInfo overwrites.
     */
    public final Object activity;

    /**
     * Comes from the constructor's third argument. In most modes it supplies the title, artist and
     * music layout views. In modes 3 and 8 it supplies only the progress bar whose updates are
     * posted.
     */
    public final Object secondaryBinding;
    /**
     * Comes from the constructor's second argument. In most modes it supplies the pause image, and
     * in modes 1 and 6 also the bar whose updates are posted. In modes 3 and 8 it supplies the
     * labels and the bar whose maximum is set.
     */
    public final Object primaryBinding;


    /**
     * Passing one binding as both arguments makes both roles use the same layout, so the bar that
     * is sized and the bar that is updated are then the same view.
     */
    public MusicInfoHandler(Object alwaysOnDisplayActivity, Object binding, Object clockBinding,int mode) {
        // Arity 3 matches the title, artist and package name that invoke receives.
        super(3);
        this.mode = mode;
        this.activity = alwaysOnDisplayActivity;
        this.primaryBinding = binding;
        this.secondaryBinding = clockBinding;
    }

    /**
     * Every case does the same work, so mode makes no difference here. Each argument is cast to
     * String, so a non-String value throws ClassCastException before showMusicInfo runs, and
     * Unit.INSTANCE is always returned.
     */
    @Override
    public final Object invoke(Object title, Object artist, Object packageName) {
        switch (this.mode)
        {
            case 0:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 1:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 2:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 3:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 4:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 5:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 6:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 7:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            case 8:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;
            default:
                showMusicInfo((String) title, (String) artist, (String) packageName);
                return Unit.INSTANCE;

        }

    }

    /**
     * The casts run on every call, so a mode that does not match the host or binding types fails
     * with ClassCastException only when track info arrives. A null title, artist or package name
     * is passed to AppUtilsKt.checkParameterNotNull before any field of the host changes.
     */
    public final void showMusicInfo(String title, String artist, String packageName) {
        switch (this.mode)
        {
            case 0:


                AlwaysOnDisplayActivity alwaysOnDisplayActivity = (AlwaysOnDisplayActivity) this.activity;
                // Here secondaryBinding supplies the labels and music layout, and primaryBinding
                // supplies the pause image.
                AodAnalogBinding alarmFragmentBinding = (AodAnalogBinding) this.secondaryBinding;
                AodAnalogBinding clockBinding = (AodAnalogBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity.mediaPackage = packageName;
                boolean playing = MediaSessionHelper.isActive;
                ImageView pauseImage = clockBinding.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage, "clockBinding.imgPause");
                // Read back from the host right after being written, so controlMedia gets this
                // call's package.
                String mediaPackage = alwaysOnDisplayActivity.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage);
                // Runs whether or not a title follows, so an empty title still updates the media
                // controls but leaves every label alone.
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity, "", pauseImage, mediaPackage);
                // With an empty title the labels keep their old text, and the layout's visibility
                // is not changed; nothing here ever hides it.
                if (title.length() > 0) {
                    TextView titleView = alarmFragmentBinding.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = alarmFragmentBinding.tvMarquee2;

                    // An empty artist shows as "unknown": title "Song" with artist "" gives the
                    // labels Song and unknown.
                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = alarmFragmentBinding.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    // 0 is View.VISIBLE.
                    layoutMusic.setVisibility(0);

                }
                break;


            case 1:

                AlwaysOnDisplayActivity alwaysOnDisplayActivity2 = (AlwaysOnDisplayActivity) this.activity;
                ClockEditorBinding clockBinding2 = (ClockEditorBinding) this.secondaryBinding;
                ClockEditorBinding clockBinding3 = (ClockEditorBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity2.mediaPackage = packageName;
                boolean playing2 = MediaSessionHelper.isActive;
                // This layout passes its backgroundImage where the others pass imgPause.
                ImageView pauseImage2 = clockBinding3.backgroundImage;
                AppUtilsKt.checkNotNullAppend(pauseImage2, "clockBinding.imgPause");
                // packageName is passed directly instead of being read back from the host.
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity2, "", pauseImage2, packageName);
                if (title.length() > 0) {
                    TextView titleView = clockBinding2.statusView;

                    titleView.setText(title);


                    TextView artistView = clockBinding2.batteryView;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    View layoutMusic = clockBinding2.listLayout;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                    // The maximum is set on the secondaryBinding bar, while updates are posted for
                    // the primaryBinding bar. With one binding passed twice, both are the same
                    // ProgressBar.
                    int duration = MediaSessionHelper.duration;

                    ((ProgressBar) clockBinding2.rootView).setMax(duration);

                    ProgressBar progressBar = (ProgressBar) clockBinding3.rootView;
                    AppUtilsKt.checkNotNullAppend(progressBar, "clockBinding.progressBar");
                    // Called after setMax, so the maximum is already in place when the host takes
                    // over the bar.
                    AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity2, progressBar);

                }
                break;


            
            case 2:

                AlwaysOnDisplayActivity alwaysOnDisplayActivity3 = (AlwaysOnDisplayActivity) this.activity;
                // Same steps as mode 0, on an AodControlsBinding.
                AodControlsBinding clockBinding4 = (AodControlsBinding) this.secondaryBinding;
                AodControlsBinding clockBinding5 = (AodControlsBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity3.mediaPackage = packageName;
                boolean playing3 = MediaSessionHelper.isActive;
                ImageView pauseImage3 = clockBinding5.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage3, "clockBinding.imgPause");
                String mediaPackage3 = alwaysOnDisplayActivity3.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage3);
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity3, "", pauseImage3, mediaPackage3);
                if (title.length() > 0) {
                    TextView titleView = clockBinding4.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = clockBinding4.tvMarquee2;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = clockBinding4.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                }
                break;


            case 3:


                AlwaysOnDisplayActivity alwaysOnDisplayActivity4 = (AlwaysOnDisplayActivity) this.activity;
                // The roles are swapped here. primaryBinding gives the labels and the bar whose
                // maximum is set, and secondaryBinding gives the bar whose updates are posted.
                DashboardBinding clockBinding6 = (DashboardBinding) this.primaryBinding;
                DashboardBinding clockBinding7 = (DashboardBinding) this.secondaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity4.mediaPackage = packageName;
                boolean playing4 = MediaSessionHelper.isActive;
                String mediaPackage4 = alwaysOnDisplayActivity4.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage4);
                // This layout has no pause image, so a new ImageView that belongs to no layout is
                // passed, and nothing done to it appears on screen.
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity4, "", new ImageView(alwaysOnDisplayActivity4), mediaPackage4);
                if (title.length() > 0) {
                    // footer, subtitle, panel and progressBar are cast to concrete view types, so
                    // a binding whose views have other types throws ClassCastException at the
                    // cast.
                    TextView titleView = (TextView) clockBinding6.footer;

                    titleView.setText(title);


                    TextView artistView = (TextView) clockBinding6.subtitle;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = (ConstraintLayout) clockBinding6.panel;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                    int duration = MediaSessionHelper.duration;

                    ((ProgressBar) clockBinding6.progressBar).setMax(duration);

                    // Updates are posted for the secondaryBinding bar, not the one whose maximum
                    // was just set, unless one binding was passed for both.
                    ProgressBar progressBar = (ProgressBar) clockBinding7.progressBar;
                    AppUtilsKt.checkNotNullAppend(progressBar, "clockBinding.progressBar");
                    AlwaysOnDisplayActivity.postBarUpdate(alwaysOnDisplayActivity4, progressBar);

                }
                break;


            case 4:


                AlwaysOnDisplayActivity alwaysOnDisplayActivity5 = (AlwaysOnDisplayActivity) this.activity;
                AodPauseBinding clockBinding8 = (AodPauseBinding) this.secondaryBinding;
                // Same steps as mode 0, on an AodPauseBinding. Its layoutMusic is shown through
                // the View type.
                AodPauseBinding clockBinding9 = (AodPauseBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity5.mediaPackage = packageName;
                boolean playing5 = MediaSessionHelper.isActive;
                ImageView pauseImage5 = clockBinding9.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage5, "clockBinding.imgPause");
                String mediaPackage5 = alwaysOnDisplayActivity5.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage5);
                MediaSessionHelper.controlMedia(alwaysOnDisplayActivity5, "", pauseImage5, mediaPackage5);
                if (title.length() > 0) {
                    TextView titleView = clockBinding8.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = clockBinding8.tvMarquee2;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    View layoutMusic = clockBinding8.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                }
                break;


            case 5:

                // From this case onwards the host is a PreviewAOD. The Context for controlMedia
                // comes from its requireContext instead of the host itself.
                PreviewAOD alwaysOnDisplayActivity23 = (PreviewAOD) this.activity;
                AodAnalogBinding clockBinding24 = (AodAnalogBinding) this.secondaryBinding;
                AodAnalogBinding clockBinding25 = (AodAnalogBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity23.mediaPackage = packageName;
                boolean playing6 = MediaSessionHelper.isActive;
                Context requireContext2 = alwaysOnDisplayActivity23.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext2, "requireContext()");
                ImageView pauseImage6 = clockBinding25.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage6, "clockBinding.imgPause");
                String mediaPackage6 = alwaysOnDisplayActivity23.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage6);
                // As in mode 0, the package is written to the host and read back before this call.
                MediaSessionHelper.controlMedia(requireContext2, "", pauseImage6, mediaPackage6);
                if (title.length() > 0) {
                    TextView titleView = clockBinding24.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = clockBinding24.tvMarquee2;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = clockBinding24.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                }
                break;


            case 6:
                // Mirrors mode 1 on a preview host, with the artist and title lines swapped.
                PreviewAOD alwaysOnDisplayActivity6 = (PreviewAOD) this.activity;
                ClockEditorBinding clockBinding10 = (ClockEditorBinding) this.secondaryBinding;
                ClockEditorBinding clockBinding11 = (ClockEditorBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity6.mediaPackage = packageName;


                Log.d(alwaysOnDisplayActivity6.TAG, "showDigitalClock1: "+packageName);
                boolean playing7= MediaSessionHelper.isActive;
                Context requireContext = alwaysOnDisplayActivity6.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext, "requireContext()");
                // As in mode 1, backgroundImage is passed where other layouts pass imgPause.
                ImageView pauseImage7 = clockBinding11.backgroundImage;
                AppUtilsKt.checkNotNullAppend(pauseImage7, "clockBinding.imgPause");
                MediaSessionHelper.controlMedia(requireContext, "", pauseImage7, packageName);
                if (title.length() > 0) {
                    // this layout shows the artist in the first line and the title in the second
                    TextView statusView = clockBinding10.statusView;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    statusView.setText(displayArtist);


                    TextView batteryView = clockBinding10.batteryView;

                    batteryView.setText(title);


                    View layoutMusic = clockBinding10.listLayout;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                    ((ProgressBar) clockBinding10.rootView).setMax(MediaSessionHelper.duration);

                    ProgressBar progressBar = (ProgressBar) clockBinding11.rootView;
                    AppUtilsKt.checkNotNullAppend(progressBar, "clockBinding.progressBar");
                    // Preview hosts use PreviewAOD.postProgressUpdate where the activity modes use
                    // AlwaysOnDisplayActivity.postBarUpdate. Each takes the host and the bar.
                    PreviewAOD.postProgressUpdate(alwaysOnDisplayActivity6, progressBar);

                }

                break;

            case 7:


                PreviewAOD alwaysOnDisplayActivity7 = (PreviewAOD) this.activity;
                // Same steps as mode 2, with the context taken from the preview host.
                AodControlsBinding clockBinding12 = (AodControlsBinding) this.secondaryBinding;
                AodControlsBinding clockBinding13 = (AodControlsBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity7.mediaPackage = packageName;
                boolean playing8 = MediaSessionHelper.isActive;
                Context requireContext3 = alwaysOnDisplayActivity7.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext3, "requireContext()");
                ImageView pauseImage8 = clockBinding13.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage8, "clockBinding.imgPause");
                String mediaPackage8 = alwaysOnDisplayActivity7.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage8);
                MediaSessionHelper.controlMedia(requireContext3, "", pauseImage8, mediaPackage8);
                if (title.length() > 0) {
                    TextView titleView = clockBinding12.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = clockBinding12.tvMarquee2;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = clockBinding12.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                }

                break;

            
            case 8:

                PreviewAOD alwaysOnDisplayActivity8 = (PreviewAOD) this.activity;
                // As in mode 3, primaryBinding supplies the labels and the sized bar, and
                // secondaryBinding supplies the bar whose updates are posted.
                DashboardBinding clockBinding14 = (DashboardBinding) this.primaryBinding;
                DashboardBinding clockBinding15 = (DashboardBinding) this.secondaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity8.mediaPackage = packageName;
                boolean playing9 = MediaSessionHelper.isActive;
                Context requireContext4 = alwaysOnDisplayActivity8.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext4, "requireContext()");
                // Like mode 3, a new ImageView that belongs to no layout is given to controlMedia,
                // here built from the preview host's context.
                ImageView pauseImage9 = new ImageView(alwaysOnDisplayActivity8.requireContext());
                String mediaPackage9 = alwaysOnDisplayActivity8.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage9);
                MediaSessionHelper.controlMedia(requireContext4, "", pauseImage9, mediaPackage9);
                if (title.length() > 0) {
                    TextView titleView = (TextView) clockBinding14.footer;

                    titleView.setText(title);


                    TextView artistView = (TextView) clockBinding14.subtitle;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    ConstraintLayout layoutMusic = (ConstraintLayout) clockBinding14.panel;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                    // The maximum is read from MediaSessionHelper at this moment, so a later
                    // change of track length needs another call to resize the bar.
                    int duration = MediaSessionHelper.duration;

                    ((ProgressBar) clockBinding14.progressBar).setMax(duration);

                    ProgressBar progressBar = (ProgressBar) clockBinding15.progressBar;
                    AppUtilsKt.checkNotNullAppend(progressBar, "clockBinding.progressBar");
                    PreviewAOD.postProgressUpdate(alwaysOnDisplayActivity8, progressBar);

                }
                break;


            default:

                
                // Same steps as mode 4, with the context taken from the preview host.
                PreviewAOD alwaysOnDisplayActivity9 = (PreviewAOD) this.activity;
                AodPauseBinding clockBinding16 = (AodPauseBinding) this.secondaryBinding;
                AodPauseBinding clockBinding17 = (AodPauseBinding) this.primaryBinding;

                AppUtilsKt.checkParameterNotNull(title, "title");
                AppUtilsKt.checkParameterNotNull(artist, "artist");
                AppUtilsKt.checkParameterNotNull(packageName, "packageName");
                alwaysOnDisplayActivity9.mediaPackage = packageName;
                boolean playing10 = MediaSessionHelper.isActive;
                Context requireContext5 = alwaysOnDisplayActivity9.requireContext();
                AppUtilsKt.checkNotNullAppend(requireContext5, "requireContext()");
                ImageView pauseImage10 = clockBinding17.imgPause;
                AppUtilsKt.checkNotNullAppend(pauseImage10, "clockBinding.imgPause");
                String mediaPackage10 = alwaysOnDisplayActivity9.mediaPackage;
                AppUtilsKt.requireNonNull(mediaPackage10);
                MediaSessionHelper.controlMedia(requireContext5, "", pauseImage10, mediaPackage10);
                if (title.length() > 0) {
                    TextView titleView = clockBinding16.tvMarquee1;

                    titleView.setText(title);


                    TextView artistView = clockBinding16.tvMarquee2;

                    String displayArtist = artist.length() == 0 ? "unknown" : artist;
                    artistView.setText(displayArtist);


                    // Shown only for a non-empty title, as in every other case.
                    View layoutMusic = clockBinding16.layoutMusic;
                    AppUtilsKt.checkNotNullAppend(layoutMusic, "layoutMusic");
                    layoutMusic.setVisibility(0);

                }
                break;
        }
    }
}
