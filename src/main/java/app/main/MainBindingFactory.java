/*
 * Builds the main screen binding from an inflated root view by looking up each required child by
 * id in a fixed order. Before each lookup the id being sought is stored in missingId, so the first
 * lookup that returns null drops out of the nested checks to a NullPointerException naming that
 * resource. When every lookup succeeds, the root and the kept views are passed to the
 * MainScreenBinding constructor. INSTANCE exposes all this as a one-argument function from View to
 * binding that callers can hold and invoke.
 */
package app.main;

import io.lightray.garnevel.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import app.ui.binding.MainScreenBinding;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

// Binds the main screen layout; the first missing view aborts with its resource name.
public final class MainBindingFactory extends FunctionReferenceImpl implements Function1 {
    /**
     * The single shared instance. Arity 1 matches the one View argument, and the owner, name and
     * signature describe the referenced bind method, which FunctionReferenceImpl uses for equality
     * and its string form.
     */
    public static final MainBindingFactory INSTANCE = new MainBindingFactory(1, MainScreenBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentMainBinding;", 0);

    /**
     * Function1 is erased to Object, so the argument is cast to View here; any other type throws
     * ClassCastException before any lookup.
     */
    @Override
    public final Object invoke(Object obj) {
        // The method keeps no state between calls, so the one shared instance can bind any number
        // of roots.
        View view = (View) obj;
        // A null root fails here with the parameter label p0, before any child lookup runs.
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId always holds the id of the lookup in progress. It is set before the lookup, so
        // when a null sends control past the nested blocks it still names the view that failed.
        // Example: if the container is found but developerButton is not, missingId is
        // developerButton's id when the throw runs.
        int missingId = R.id.crosshairsOverlayContainer;
        // findChildViewById searches the root's children and their subtrees, not the root itself,
        // and returns null when no match exists or the root is not a ViewGroup, in which case this
        // first id is reported. The cast assumes the layout gives this id a FrameLayout; a
        // different type throws ClassCastException, not the missing view error.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.crosshairsOverlayContainer);
        if (frameLayout != null) {
            // Each reassignment sits directly before its own lookup; moving a lookup without its
            // assignment would make the error name the wrong view.
            missingId = R.id.developerButton;
            // developerButton is expected as a TextView, not an ImageButton, so its cast differs
            // from the buttons around it.
            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.developerButton);
            if (textView != null) {
                missingId = R.id.diffuserButton;
                // Buttons are cast to ImageButton, so turning one into a plain Button in the
                // layout breaks here even though the id still exists.
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, R.id.diffuserButton);
                if (imageButton != null) {
                    missingId = R.id.peakingWarningButton;
                    // This code sets no visibility on any view; a view hidden in the layout still
                    // has to be present to pass.
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, R.id.peakingWarningButton);
                    if (imageButton2 != null) {
                        missingId = R.id.endAnchorView;
                        // Only presence is checked; the found view is dropped and the binding
                        // constructor gets no argument for it. The layout must still contain it or
                        // binding fails.
                        if (ViewBindings.findChildViewById(view, R.id.endAnchorView) != null) {
                            missingId = R.id.bottomAnchorView;
                            // Like the view before it, required but not kept.
                            if (ViewBindings.findChildViewById(view, R.id.bottomAnchorView) != null) {
                                missingId = R.id.lightSourceCountText;
                                // Kept views are passed on in lookup order, so this one follows
                                // the second button in the constructor call.
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.lightSourceCountText);
                                if (textView2 != null) {
                                    missingId = R.id.lightSourceDateText;
                                    // Both light source text views are required; either missing
                                    // stops binding before the fold warning button is sought.
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.lightSourceDateText);
                                    if (textView3 != null) {
                                        missingId = R.id.foldWarningButton;
                                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, R.id.foldWarningButton);
                                        if (imageButton3 != null) {
                                            missingId = R.id.lightSourceSelectionCircle;
                                            // Two ImageViews and two ImageButtons alternate from
                                            // here; their positions in the constructor call, not
                                            // their types, tell them apart.
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.lightSourceSelectionCircle);
                                            if (imageView != null) {
                                                missingId = R.id.photoTipsButton;
                                                // A cast runs right after its lookup, before
                                                // missingId moves on, so a view of the wrong type
                                                // ends binding with ClassCastException instead of
                                                // the missing view message.
                                                ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, R.id.photoTipsButton);
                                                if (imageButton4 != null) {
                                                    missingId = R.id.lightSourceLogo;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.lightSourceLogo);
                                                    if (imageView2 != null) {
                                                        missingId = R.id.lightSourceSelectionView;
                                                        // No adapter or layout manager is set here; the list
                                                        // is only found.
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.lightSourceSelectionView);
                                                        if (recyclerView != null) {
                                                            missingId = R.id.measurementArea;
                                                            // measurementArea must be a TextView for the cast to
                                                            // pass.
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.measurementArea);
                                                            if (textView4 != null) {
                                                                missingId = R.id.onboardingActionButton;
                                                                // Only the first gap is ever reported; fixing it may
                                                                // reveal the next missing view on the following run.
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.onboardingActionButton);
                                                                if (textView5 != null) {
                                                                    missingId = R.id.measurementInfoView;
                                                                    // CardView comes from androidx.cardview; the cast
                                                                    // needs the layout to use that class or a subclass
                                                                    // of it.
                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, R.id.measurementInfoView);
                                                                    if (cardView != null) {
                                                                        missingId = R.id.measurementPager;
                                                                        // The pager and the tab strip after it are found
                                                                        // independently; nothing here links the tabs to the
                                                                        // pager.
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, R.id.measurementPager);
                                                                        if (viewPager2 != null) {
                                                                            missingId = R.id.measurementTabs;
                                                                            // TabLayout is the Material library class; like the
                                                                            // other casts, a different type in the layout fails
                                                                            // here.
                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.measurementTabs);
                                                                            if (tabLayout != null) {
                                                                                missingId = R.id.measurementPointer;
                                                                                // Two more ImageViews in a row; the constructor
                                                                                // tells them apart only by position.
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, R.id.measurementPointer);
                                                                                if (imageView3 != null) {
                                                                                    missingId = R.id.levelIcon;
                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, R.id.levelIcon);
                                                                                    if (imageView4 != null) {
                                                                                        missingId = R.id.measurementInfoTitle;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.measurementInfoTitle);
                                                                                        if (textView6 != null) {
                                                                                            missingId = R.id.measurementInfoText;
                                                                                            // Seven text views are now held, textView to
                                                                                            // textView7, and all share one type, so swapping two
                                                                                            // in the constructor call would compile and bind the
                                                                                            // wrong view.
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.measurementInfoText);
                                                                                            if (textView7 != null) {
                                                                                                missingId = R.id.onboardingViewBottom;
                                                                                                // The onboarding containers are cast to
                                                                                                // LinearLayout; changing the container type in the
                                                                                                // layout throws ClassCastException here.
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.onboardingViewBottom);
                                                                                                if (linearLayout != null) {
                                                                                                    missingId = R.id.onboardingViewBottomImage;
                                                                                                    // The image is sought after its container, but the
                                                                                                    // search runs from the root, so it need not sit
                                                                                                    // inside that container.
                                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, R.id.onboardingViewBottomImage);
                                                                                                    if (imageView5 != null) {
                                                                                                        missingId = R.id.onboardingSkipButton;
                                                                                                        // Like developerButton, this button id is expected
                                                                                                        // as a TextView.
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.onboardingSkipButton);
                                                                                                        if (textView8 != null) {
                                                                                                            missingId = R.id.onboardingViewTop;
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.onboardingViewTop);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                missingId = R.id.onboardingViewTopHeading;
                                                                                                                // Heading and label are both TextViews found from
                                                                                                                // the root; the binding does not record that they
                                                                                                                // sit in the top container.
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.onboardingViewTopHeading);
                                                                                                                if (textView9 != null) {
                                                                                                                    missingId = R.id.onboardingViewTopLabel;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.onboardingViewTopLabel);
                                                                                                                    if (textView10 != null) {
                                                                                                                        missingId = R.id.onboardingViewTopLowerImage;
                                                                                                                        // The lower image is sought before the upper one,
                                                                                                                        // and the constructor receives them in that same
                                                                                                                        // order.
                                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, R.id.onboardingViewTopLowerImage);
                                                                                                                        if (imageView6 != null) {
                                                                                                                            missingId = R.id.onboardingViewTopUpperImage;
                                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, R.id.onboardingViewTopUpperImage);
                                                                                                                            if (imageView7 != null) {
                                                                                                                                missingId = R.id.guidesButton;
                                                                                                                                // The last ImageButton before the preview; a missing
                                                                                                                                // guidesButton stops binding before previewView is
                                                                                                                                // checked.
                                                                                                                                ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, R.id.guidesButton);
                                                                                                                                if (imageButton5 != null) {
                                                                                                                                    missingId = R.id.previewView;
                                                                                                                                    // The preview is expected as Material's
                                                                                                                                    // ShapeableImageView; a plain ImageView with this id
                                                                                                                                    // fails the cast.
                                                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.previewView);
                                                                                                                                    if (shapeableImageView != null) {
                                                                                                                                        missingId = R.id.safeArea;
                                                                                                                                        // This and the next two lookups are not cast, so any
                                                                                                                                        // View type satisfies them, and all three are passed
                                                                                                                                        // on as plain View.
                                                                                                                                        View childView = ViewBindings.findChildViewById(view, R.id.safeArea);
                                                                                                                                        if (childView != null) {
                                                                                                                                            missingId = R.id.screenDarkenView;
                                                                                                                                            View childView2 = ViewBindings.findChildViewById(view, R.id.screenDarkenView);
                                                                                                                                            if (childView2 != null) {
                                                                                                                                                missingId = R.id.screenDarkenViewTop;
                                                                                                                                                View childView3 = ViewBindings.findChildViewById(view, R.id.screenDarkenViewTop);
                                                                                                                                                if (childView3 != null) {
                                                                                                                                                    missingId = R.id.lightSourceButton;
                                                                                                                                                    // The last two buttons; after them come the two bar
                                                                                                                                                    // containers, each checked after its own label.
                                                                                                                                                    ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(view, R.id.lightSourceButton);
                                                                                                                                                    if (imageButton6 != null) {
                                                                                                                                                        missingId = R.id.storeButton;
                                                                                                                                                        ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(view, R.id.storeButton);
                                                                                                                                                        if (imageButton7 != null) {
                                                                                                                                                            missingId = R.id.topBarLabel;
                                                                                                                                                            // The label result is cast and then only tested for
                                                                                                                                                            // null, so the label must exist but is not kept.
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.topBarLabel) != null) {
                                                                                                                                                                missingId = R.id.topBar;
                                                                                                                                                                // topBar is looked up only after its label was
                                                                                                                                                                // found; if the label is missing, the error names
                                                                                                                                                                // the label even when topBar is also absent.
                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topBar);
                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                    missingId = R.id.bottomBarLabel;
                                                                                                                                                                    // The second presence-only label; with topBarLabel
                                                                                                                                                                    // and the two anchors it makes four dropped views.
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, R.id.bottomBarLabel) != null) {
                                                                                                                                                                        missingId = R.id.bottomBar;
                                                                                                                                                                        // The final lookup; reaching the return requires all
                                                                                                                                                                        // 41 lookups to have returned a view.
                                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomBar);
                                                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                                                            // The root is cast to ConstraintLayout only here,
                                                                                                                                                                            // after every child was found, so a root of another
                                                                                                                                                                            // type throws ClassCastException rather than the
                                                                                                                                                                            // missing view error. The 37 kept views follow the
                                                                                                                                                                            // root in lookup order, skipping the four
                                                                                                                                                                            // presence-only checks.
                                                                                                                                                                            return new MainScreenBinding((ConstraintLayout) view, frameLayout, textView, imageButton, imageButton2, textView2, textView3, imageButton3, imageView, imageButton4, imageView2, recyclerView, textView4, textView5, cardView, viewPager2, tabLayout, imageView3, imageView4, textView6, textView7, linearLayout, imageView5, textView8, linearLayout2, textView9, textView10, imageView6, imageView7, imageButton5, shapeableImageView, childView, childView2, childView3, imageButton6, imageButton7, constraintLayout, constraintLayout2);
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
        // Reached only by falling out of the nesting. getResourceName returns the full
        // package:type/entry name, so a missing onboardingSkipButton is reported by its qualified
        // id name rather than the raw integer.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Passes the reference metadata to FunctionReferenceImpl; in this code only INSTANCE is built
     * with it.
     */
    public MainBindingFactory(int arity, java.lang.Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
