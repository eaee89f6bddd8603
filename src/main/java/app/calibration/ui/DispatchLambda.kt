/*
 * Bundles several unrelated one-argument callbacks into one class. The id picks the behaviour,
 * dependency holds the object it acts on (cast to the type that branch expects), and p1 is the
 * callback's argument. Every branch returns Unit except id 4, which returns a Boolean. A
 * dependency or argument of the wrong type fails with a ClassCastException at the cast.
 */
package app.calibration.ui

import android.view.View
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.analytics.Analytics
import app.camera.Diffuser
import app.ui3.AppUtils
import app.light.LightManager
import app.options.DiffuserOption
import app.garnevel.AppUpdateHelper
import prefs.PreferenceKey as PreferenceKeys
import measurement.MeasurementSourceType
import app.ui.SettingsClickListener
import app.ui.binding.CalibrationFlowPage as CalibrationBinding
import app.ui.feature.AppSettings
import app.ui.feature.DestroyObserver
import app.ui.feature.FragmentBindingDelegate
import app.ui.feature.InsetsUtil
import app.util.CollectionUtils
import com.google.android.play.core.appupdate.AppUpdateInfo
import io.lightray.garnevel.R
import io.lightray.garnevel.main.MainActivity
import io.lightray.garnevel.view.SettingsFragment
import io.lightray.garnevel.view.WebviewFragment
import io.lightray.garnevel.view.WelcomeFragment
import java.lang.reflect.Field

class DispatchLambda(
  val id: Int,
  val dependency: Any?
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any {
    when (id) {
      0 ->
        return p1.run {
          with(dependency as CalibrationBinding) {
            // Shows the current reading divided by the intensity scale, formatted by Analytics. p1
            // is ignored.
            summaryText.text = Analytics.formatReading(LightManager.getCurrentReading() / LightManager.getIntensityScale())
            Unit
          }
        }

      1 -> return (dependency as View).run {
        val kVal = p1 as Int?
        if (kVal != null && kVal.toInt() == 0) {
          this.visibility = View.GONE
        } else {
          this.visibility = View.VISIBLE
          val lp = layoutParams
          lp.height = kVal!!
        }
        Unit
      }

      2 -> return p1.run {
        val insets = (dependency as MainActivity).window.decorView.rootWindowInsets
        // The insets come from the activity's decor view rather than from p1, which is not used
        // here.
        InsetsUtil.updateTopInset(insets)
        Unit
      }

      3 -> return p1.run {
        val event = p1 as AppUpdateInfo
        dependency as AppUpdateHelper
        // Only availability codes 2 and 3 are acted on. A missing staleness becomes -1, so it
        // never starts an update. At 45 days with type 1 allowed, type 1 starts. At 10 days, or at
        // 45 days without type 1, type 0 starts if it is allowed.
        if (listOf(2, 3).contains(event.updateAvailability())) {
          val stalenessDays = event.clientVersionStalenessDays() ?: -1
          val immediateAllowed = event.isUpdateTypeAllowed(1)
          val flexibleAllowed = event.isUpdateTypeAllowed(0)

          if (stalenessDays >= 30 && immediateAllowed) {
            dependency.startUpdate(event, 1)
          } else if (stalenessDays >= 7 && flexibleAllowed) {
            dependency.startUpdate(event, 0)
          }
        }
        Unit
      }

      4 -> {
        val characteristicName = dependency as String
        val field = p1 as Field?
        val matches = field.toString().contains(characteristicName)
        return matches
      }

      5 -> return p1.run {
        @Suppress("UNCHECKED_CAST")
        val action = dependency as () -> Any?
        p1 as View
        // The view is only checked by the cast; the stored action runs without it.
        action()
        Unit
      }

      6 -> return p1.run {
        val owner = p1 as LifecycleOwner
        dependency as FragmentBindingDelegate
        owner.lifecycle.addObserver(DestroyObserver(dependency))
        Unit
      }

      7 -> return p1.run {
        val isVisibleFlag = p1 as Boolean
        dependency as SettingsFragment
        // Nothing changes when the flag is false. This branch only reveals rows and never hides
        // them.
        if (isVisibleFlag) {
          if (LightManager.isFeatureEnabled()) {
            dependency.binding.coreSelection.visibility = View.VISIBLE
            CollectionUtils.reveal(dependency.binding.coreSelection)
            dependency.binding.sectionTitle.text = LightManager.getSensorType()?.label()
            dependency.binding.coreSelection.setOnClickListener(SettingsClickListener(dependency, 15))
          }

          if (LightManager.getSensorType() != MeasurementSourceType.ALS) {
            dependency.binding.diffuserSelector.visibility = View.VISIBLE
            CollectionUtils.reveal(dependency.binding.diffuserSelector)
            dependency.binding.diffuserSelector.setOnClickListener(SettingsClickListener(dependency, 16))

            val diffuser = LightManager.diffuser
            val id = DiffuserOption.fromDiffuser(diffuser).labelRes
            dependency.binding.statusText.text = dependency.requireContext().getString(id)

            // The water-notice row appears only with the accessory diffuser. Its badge shows only
            // while the waterNoticeSeen preference is not true.
            if (diffuser == Diffuser.ACCESSORY) {
              dependency.binding.dividerTwo.visibility = View.VISIBLE
              dependency.binding.accessoryRow.setOnClickListener(SettingsClickListener(dependency, 17))
              dependency.binding.rowOne.root.visibility = View.VISIBLE
              CollectionUtils.reveal(dependency.binding.rowOne.root)
              (dependency.binding.rowOne.icon as ImageView).setImageDrawable(
                ContextCompat.getDrawable(dependency.requireContext(), R.drawable.ph_arrow_thin_right)
              )
              dependency.binding.rowOne.title.text = dependency.getString(R.string.fragment_settings_water_notice)
              dependency.binding.rowOne.root.setOnClickListener(SettingsClickListener(dependency, 18))
              if (!AppUtils.getBooleanOrFalse(AppSettings.appPreferences, PreferenceKeys.waterNoticeSeen)) {
                dependency.binding.rowOne.badge.visibility = View.VISIBLE
              }
            }
          }
        }
        Unit
      }

      8 -> return p1.run {
        val top = p1 as Int
        dependency as WebviewFragment
        // This is 72 dp converted to pixels. With density 2.75 and a top of 80, the margin is 80 +
        // 198 = 278.
        val padding = AppUtils.getDisplayMetrics(dependency.requireActivity()).density * 72f
        val view = dependency.requireBinding().header
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = top + padding.toInt()
        Unit
      }

      else -> return p1.run {
        // Any id other than 0 to 8 ends here. It finishes the welcome screen's activity once p1
        // passes the back-press callback cast.
        p1 as OnBackPressedCallback
        dependency as WelcomeFragment
        dependency.requireActivity().finish()
        Unit
      }
    }
  }
}
