/*
 * Holds the main screen's views under a ConstraintLayout root. The constructor stores 38 views
 * under one set of field names, then fills a second set of fields. Each of those either points at
 * one of the same objects or is looked up by ID in the root's subtree. Reading either name yields
 * the same view, so a change made through one field shows through its twin. bind builds the whole
 * binding through MainBindingFactory.INSTANCE.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

import app.main.MainBindingFactory;

import io.lightray.garnevel.R;

public final class MainScreenBinding implements ViewBinding {
    public final ImageButton backButton;
    public final CardView cardView;
    public final ImageView playIcon;
    public final TextView artistText;
    public final ImageView avatarImage;
    public final ImageView coverImage;
    public final ImageView logoImage;
    public final ImageView nextIcon;
    public final ImageButton repeatButton;
    public final ConstraintLayout rootView;
    public final ConstraintLayout topBar;
    public final ImageView volumeIcon;
    public final FrameLayout contentFrame;
    public final TextView titleText;
    public final TextView countText;
    public final TextView dateText;
    public final TextView subtitleText;
    public final TextView durationText;
    public final TextView emptyText;
    public final TextView lyricsText;
    public final TextView timeText;
    public final ImageButton menuButton;
    public final TextView versionText;
    public final ImageButton closeButton;
    public final ShapeableImageView profileImage;
    public final ImageButton searchButton;
    public final ImageButton shareButton;
    public final ImageButton shuffleButton;
    public final View separatorOne;
    public final View separatorThree;
    public final View separatorTwo;
    public final LinearLayout controlsRow;
    public final LinearLayout footerRow;
    public final RecyclerView recyclerView;
    public final TabLayout tabLayout;
    public final ImageView thumbImage;
    public final ViewPager2 pager;
    public final ConstraintLayout bottomBar;
    /** The same views under the names the screen's code reads them by. */
    public final View safeArea, screenDarkenView, screenDarkenViewTop, endAnchorView, bottomAnchorView;
    /**
     * Like the fields after it, this one holds no view of its own. lightSourceSelectionView is
     * recyclerView, measurementInfoText is lyricsText, measurementInfoTitle is emptyText,
     * developerButton is titleText and measurementInfoView is cardView.
     */
    public final RecyclerView lightSourceSelectionView;
    public final TextView measurementInfoText, measurementInfoTitle, developerButton;
    public final CardView measurementInfoView;
    public final FrameLayout crosshairsOverlayContainer;
    public final ShapeableImageView previewView;
    /**
     * diffuserButton, peakingWarningButton and foldWarningButton are backButton, closeButton and
     * menuButton.
     */
    public final ImageButton diffuserButton, peakingWarningButton, foldWarningButton;
    /**
     * onboardingActionButton and onboardingSkipButton are durationText and timeText.
     * onboardingViewBottomLabel is found by ID rather than passed in.
     */
    public final TextView onboardingActionButton, onboardingSkipButton, onboardingViewBottomLabel, onboardingViewTopHeading, onboardingViewTopLabel;
    public final LinearLayout onboardingViewBottom, onboardingViewTop;
    public final ImageView onboardingViewBottomImage, onboardingViewTopLowerImage, onboardingViewTopUpperImage;
    /**
     * Found by the mainActionButton ID. findViewById returns null when no view in the root's tree
     * carries that ID, so readers must allow for null.
     */
    public final TextView actionButton;
    /**
     * measurementArea is subtitleText. The other five are found by ID and may be null in the same
     * way.
     */
    public final View measurementArea, popupOverlay, popupOverlayBackground, tiltIndicator, highlightOverlay, toggleIcon;

    /**
     * The parameters include seven ImageButtons and several ImageViews and TextViews, so an
     * argument in the wrong slot compiles. It also moves the alias assigned from that slot:
     * swapping backButton and closeButton would make diffuserButton the close button.
     */
    public MainScreenBinding(ConstraintLayout rootView, FrameLayout contentFrame, TextView titleText, ImageButton backButton, ImageButton closeButton, TextView countText, TextView dateText, ImageButton menuButton, ImageView coverImage, ImageButton repeatButton, ImageView logoImage, RecyclerView recyclerView, TextView subtitleText, TextView durationText, CardView cardView, ViewPager2 pager, TabLayout tabLayout, ImageView playIcon, ImageView nextIcon, TextView emptyText, TextView lyricsText, LinearLayout controlsRow, ImageView volumeIcon, TextView timeText, LinearLayout footerRow, TextView versionText, TextView artistText, ImageView thumbImage, ImageView avatarImage, ImageButton searchButton, ShapeableImageView profileImage, View separatorOne, View separatorTwo, View separatorThree, ImageButton shareButton, ImageButton shuffleButton, ConstraintLayout topBar, ConstraintLayout bottomBar) {
        this.rootView = rootView;
        this.contentFrame = contentFrame;
        this.titleText = titleText;
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.countText = countText;
        this.dateText = dateText;
        this.menuButton = menuButton;
        this.coverImage = coverImage;
        this.repeatButton = repeatButton;
        this.logoImage = logoImage;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.durationText = durationText;
        this.cardView = cardView;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.playIcon = playIcon;
        this.nextIcon = nextIcon;
        this.emptyText = emptyText;
        this.lyricsText = lyricsText;
        this.controlsRow = controlsRow;
        this.volumeIcon = volumeIcon;
        this.timeText = timeText;
        this.footerRow = footerRow;
        this.versionText = versionText;
        this.artistText = artistText;
        this.thumbImage = thumbImage;
        this.avatarImage = avatarImage;
        this.searchButton = searchButton;
        this.profileImage = profileImage;
        this.separatorOne = separatorOne;
        this.separatorTwo = separatorTwo;
        this.separatorThree = separatorThree;
        this.shareButton = shareButton;
        this.shuffleButton = shuffleButton;
        this.topBar = topBar;
        this.bottomBar = bottomBar;
        // The three separators become safeArea, screenDarkenView and screenDarkenViewTop, so those
        // names refer to plain separator views.
        this.safeArea = separatorOne;
        this.screenDarkenView = separatorTwo;
        this.screenDarkenViewTop = separatorThree;
        // findViewById is called on rootView, so rootView must not be null. An ID missing from the
        // tree leaves the field null rather than failing.
        this.endAnchorView = rootView.findViewById(R.id.endAnchorView);
        this.bottomAnchorView = rootView.findViewById(R.id.bottomAnchorView);
        this.lightSourceSelectionView = recyclerView;
        this.measurementInfoText = lyricsText;
        this.measurementInfoTitle = emptyText;
        this.developerButton = titleText;
        this.measurementInfoView = cardView;
        this.crosshairsOverlayContainer = contentFrame;
        // profileImage, a ShapeableImageView, doubles as previewView.
        this.previewView = profileImage;
        this.diffuserButton = backButton;
        this.peakingWarningButton = closeButton;
        this.foldWarningButton = menuButton;
        this.onboardingActionButton = durationText;
        this.onboardingSkipButton = timeText;
        // onboardingViewBottom is controlsRow and onboardingViewTop is footerRow. Below, the
        // onboarding images and labels map to volumeIcon, versionText, artistText, thumbImage and
        // avatarImage.
        this.onboardingViewBottom = controlsRow;
        this.onboardingViewBottomImage = volumeIcon;
        this.onboardingViewBottomLabel = rootView.findViewById(R.id.onboardingViewBottomLabel);
        this.onboardingViewTop = footerRow;
        this.onboardingViewTopHeading = versionText;
        this.onboardingViewTopLabel = artistText;
        this.onboardingViewTopLowerImage = thumbImage;
        this.onboardingViewTopUpperImage = avatarImage;
        this.actionButton = rootView.findViewById(R.id.mainActionButton);
        this.measurementArea = subtitleText;
        this.popupOverlay = rootView.findViewById(R.id.popupOverlay);
        this.popupOverlayBackground = rootView.findViewById(R.id.popupOverlayBackground);
        this.tiltIndicator = rootView.findViewById(R.id.tiltIndicator);
        this.highlightOverlay = rootView.findViewById(R.id.highlightOverlay);
        this.toggleIcon = rootView.findViewById(R.id.toggleIcon);
    }

    /** Binds an inflated fragment_main (io.lightray.garnevel.databinding.FragmentMainBinding.bind). */
    public static MainScreenBinding bind(View view) {
        // The factory's result is cast, so it must be a MainScreenBinding; any other type throws
        // ClassCastException.
        return (MainScreenBinding) MainBindingFactory.INSTANCE.invoke(view);
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
