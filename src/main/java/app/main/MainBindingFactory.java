package app.main;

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
     * Shared function reference of arity 1 to MainScreenBinding's bind. The arity must stay 1 to
     * match Function1.invoke(Object).
     */
    public static final MainBindingFactory INSTANCE = new MainBindingFactory(1, MainScreenBinding.class, "bind", "bind(Landroid/view/View;)Lio/lightray/garnevel/databinding/FragmentMainBinding;", 0);

    /**
     * Expects the inflated root view. Any other argument type throws ClassCastException at the
     * cast below. Children are looked up one at a time in a fixed order, and each lookup is nested
     * inside the previous one's null check. The first null lookup therefore skips every later one
     * and falls through to the throw at the end. A normal return happens only when all 41 lookups
     * succeed.
     */
    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // missingId is always assigned before its lookup, so a null result leaves it naming
        // exactly the id that failed. If the assignment were moved after the lookup, the error
        // would name the previous id. For example, if the first three lookups succeed and the
        // fourth returns null, missingId holds 2131362156 and the message names that resource.
        int missingId = 2131362053;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself. Each cast assumes the layout declares that view type. A view with the right id
        // but a different class throws ClassCastException instead of the missing-view message.
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, 2131362053);
        if (frameLayout != null) {
            missingId = 2131362082;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131362082);
            if (textView != null) {
                missingId = 2131362085;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, 2131362085);
                if (imageButton != null) {
                    missingId = 2131362156;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(view, 2131362156);
                    if (imageButton2 != null) {
                        missingId = 2131362168;
                        // This id and the next are only checked for presence. Neither view is
                        // passed to the binding, but binding still fails if either is absent.
                        if (ViewBindings.findChildViewById(view, 2131362168) != null) {
                            missingId = 2131362169;
                            if (ViewBindings.findChildViewById(view, 2131362169) != null) {
                                missingId = 2131362180;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, 2131362180);
                                if (textView2 != null) {
                                    missingId = 2131362181;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, 2131362181);
                                    if (textView3 != null) {
                                        missingId = 2131362203;
                                        ImageButton imageButton3 = (ImageButton) ViewBindings.findChildViewById(view, 2131362203);
                                        if (imageButton3 != null) {
                                            missingId = 2131362204;
                                            ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362204);
                                            if (imageView != null) {
                                                missingId = 2131362242;
                                                ImageButton imageButton4 = (ImageButton) ViewBindings.findChildViewById(view, 2131362242);
                                                if (imageButton4 != null) {
                                                    missingId = 2131362243;
                                                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362243);
                                                    if (imageView2 != null) {
                                                        missingId = 2131362244;
                                                        // The lookups are independent tree searches, so
                                                        // binding walks the hierarchy up to 41 times. Their
                                                        // order only decides which id a failure reports.
                                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, 2131362244);
                                                        if (recyclerView != null) {
                                                            missingId = 2131362295;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, 2131362295);
                                                            if (textView4 != null) {
                                                                missingId = 2131362296;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, 2131362296);
                                                                if (textView5 != null) {
                                                                    missingId = 2131362297;
                                                                    CardView cardView = (CardView) ViewBindings.findChildViewById(view, 2131362297);
                                                                    if (cardView != null) {
                                                                        missingId = 2131362298;
                                                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(view, 2131362298);
                                                                        if (viewPager2 != null) {
                                                                            missingId = 2131362299;
                                                                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, 2131362299);
                                                                            if (tabLayout != null) {
                                                                                missingId = 2131362300;
                                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362300);
                                                                                if (imageView3 != null) {
                                                                                    missingId = 2131362301;
                                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362301);
                                                                                    if (imageView4 != null) {
                                                                                        missingId = 2131362367;
                                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, 2131362367);
                                                                                        if (textView6 != null) {
                                                                                            missingId = 2131362368;
                                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(view, 2131362368);
                                                                                            if (textView7 != null) {
                                                                                                missingId = 2131362369;
                                                                                                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131362369);
                                                                                                if (linearLayout != null) {
                                                                                                    missingId = 2131362370;
                                                                                                    ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, 2131362370);
                                                                                                    if (imageView5 != null) {
                                                                                                        missingId = 2131362371;
                                                                                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(view, 2131362371);
                                                                                                        if (textView8 != null) {
                                                                                                            missingId = 2131362372;
                                                                                                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, 2131362372);
                                                                                                            if (linearLayout2 != null) {
                                                                                                                missingId = 2131362373;
                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, 2131362373);
                                                                                                                if (textView9 != null) {
                                                                                                                    missingId = 2131362374;
                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, 2131362374);
                                                                                                                    if (textView10 != null) {
                                                                                                                        missingId = 2131362375;
                                                                                                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, 2131362375);
                                                                                                                        if (imageView6 != null) {
                                                                                                                            missingId = 2131362376;
                                                                                                                            ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(view, 2131362376);
                                                                                                                            if (imageView7 != null) {
                                                                                                                                missingId = 2131362419;
                                                                                                                                ImageButton imageButton5 = (ImageButton) ViewBindings.findChildViewById(view, 2131362419);
                                                                                                                                if (imageButton5 != null) {
                                                                                                                                    missingId = 2131362432;
                                                                                                                                    ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362432);
                                                                                                                                    if (shapeableImageView != null) {
                                                                                                                                        missingId = 2131362468;
                                                                                                                                        // These three are kept as plain View, so any view
                                                                                                                                        // class with these ids is accepted. They are still
                                                                                                                                        // required.
                                                                                                                                        View childView = ViewBindings.findChildViewById(view, 2131362468);
                                                                                                                                        if (childView != null) {
                                                                                                                                            missingId = 2131362475;
                                                                                                                                            View childView2 = ViewBindings.findChildViewById(view, 2131362475);
                                                                                                                                            if (childView2 != null) {
                                                                                                                                                missingId = 2131362476;
                                                                                                                                                View childView3 = ViewBindings.findChildViewById(view, 2131362476);
                                                                                                                                                if (childView3 != null) {
                                                                                                                                                    missingId = 2131362501;
                                                                                                                                                    ImageButton imageButton6 = (ImageButton) ViewBindings.findChildViewById(view, 2131362501);
                                                                                                                                                    if (imageButton6 != null) {
                                                                                                                                                        missingId = 2131362546;
                                                                                                                                                        ImageButton imageButton7 = (ImageButton) ViewBindings.findChildViewById(view, 2131362546);
                                                                                                                                                        if (imageButton7 != null) {
                                                                                                                                                            missingId = 2131362610;
                                                                                                                                                            // The cast is checked but the result is not stored.
                                                                                                                                                            // A view of another class here still throws
                                                                                                                                                            // ClassCastException, even though the binding never
                                                                                                                                                            // uses it.
                                                                                                                                                            if ((TextView) ViewBindings.findChildViewById(view, 2131362610) != null) {
                                                                                                                                                                missingId = 2131362611;
                                                                                                                                                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362611);
                                                                                                                                                                if (constraintLayout != null) {
                                                                                                                                                                    missingId = 2131362612;
                                                                                                                                                                    // Another presence-only check. As above, a view of
                                                                                                                                                                    // the wrong class throws rather than reporting a
                                                                                                                                                                    // missing view.
                                                                                                                                                                    if ((TextView) ViewBindings.findChildViewById(view, 2131362612) != null) {
                                                                                                                                                                        missingId = 2131362613;
                                                                                                                                                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131362613);
                                                                                                                                                                        if (constraintLayout2 != null) {
                                                                                                                                                                            // Arguments must stay in the constructor's parameter
                                                                                                                                                                            // order: the root, then 37 children. The four
                                                                                                                                                                            // presence-only views are left out. The root is cast
                                                                                                                                                                            // to ConstraintLayout, so a different root type
                                                                                                                                                                            // throws ClassCastException even when every child is
                                                                                                                                                                            // found.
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
        // Reached only after some lookup returned null. getResourceName throws
        // Resources.NotFoundException if the id is unknown to the view's resources, which would
        // replace this message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Forwards the reference metadata to FunctionReferenceImpl. INSTANCE passes 0 as flags.
     */
    public MainBindingFactory(int arity, java.lang.Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
