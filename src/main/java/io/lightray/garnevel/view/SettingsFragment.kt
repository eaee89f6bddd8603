/*
 * Builds and wires the settings screen. On view creation it fills the rows, tabs and switches from
 * LightManager, AppSettings, the language holder and the Pro access state. It then attaches
 * listener objects, each given this fragment and an integer selector. The calibration and
 * intensity switches are set up afterwards, in onActivityCreated. When the screen pauses it
 * reapplies the stored light mode and logs which Pro settings are on. It leaves either for a web
 * guide opened at a section anchor or for the upgrade screen.
 */
package io.lightray.garnevel.view

import prefs.AdvancedReadingsKey
import prefs.AppPreferences
import extensions.show
import extensions.viewBinding
import preferences.getDate
import preferences.getStringOrDefault
import preferences.isEnabled
import app.model.AppLanguage
import app.model.SettingsScreen
import app.locale.LocaleHelper as LanguageHolder
import app.garnevel.AnalyticsHolder
import app.garnevel.VibratorHolder
import app.state.DisableTouchesState
import app.ui.feature.AppSettings
import app.ui.ActionSettingsFragmentToUpgradeFragment
import app.ui.ActionSettingsFragmentToWebviewFragment
import app.ui.FragmentSettingsBinder
import app.ui.binding.SettingsBinding
import app.ui.LongClickListener
import app.ui.SettingsClickListener
import app.ui.SettingsToggleListener
import app.ui.TabListener
import java.text.DateFormat
import app.billing.ProAccessManager
import helpers.FragmentHelper
import app.calibration.ui.DispatchLambda
import app.light.LightManager
import app.camera.IntensityUnit
import app.camera.LightMode
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.switchmaterial.SwitchMaterial
import io.lightray.garnevel.R
import io.lightray.garnevel.models.Guide
import io.lightray.garnevel.models.ProFeatureKey

class SettingsFragment : Fragment(R.layout.fragment_settings) {
  /**
   * The delegate holds a nullable binding, and the cast to SettingsBinding gives the type that
   * every view access below relies on.
   */
  private val _binding by viewBinding { FragmentSettingsBinder.BINDER.invoke(it) as SettingsBinding }
  /**
   * Non-null access that throws NullPointerException while the delegate holds null, so it must
   * only be read while the view exists.
   */
  val binding get() = _binding!!
  @JvmField var resetToastShown = false

  override fun onPause() {
    super.onPause()
    // The light mode is restored from its saved id on every pause, before the analytics list is
    // built, so a mode chosen on this screen is in force as the user leaves.
    LightManager.applyMode(LightMode.fromId(AppPreferences.lightModeId()))
    // Names are added in a fixed order; for example, with auto mode and speech mode on the list is
    // [Advanced Readings, Speech Mode], and an empty list is still logged.
    val enabledParams = mutableListOf<String>()
    if (AppPreferences.appPreferences.isEnabled(AdvancedReadingsKey.AUTO_MODE)) enabledParams.add("Advanced Readings")
    val appSettings = AppSettings.INSTANCE
    if (appSettings.isSpiritLevel) enabledParams.add("Spirit Level")
    if (appSettings.isLatchingHoldMode) enabledParams.add("Latching Hold Mode")
    if (appSettings.isSpeechMode) enabledParams.add("Speech Mode")
    if (DisableTouchesState.isTouchDisabled()) enabledParams.add("Disable Touches")
    AnalyticsHolder.logger.logEvent("Settings dismissed", mapOf("Enabled Pro Settings" to enabledParams))
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    // Safe-area insets are applied before any row is filled.
    FragmentHelper.applySafeArea(this, binding.safeArea)

    setupStrings()
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Runs after onViewCreated, so the binding and the rows filled by setupStrings already exist
    // when the switches are set up.
    setupSwitches()
  }

  private fun setupStrings() {
    with(binding) {
      // Logged once for each time the view is created.
      AnalyticsHolder.logger.logScreen("Settings displayed")

      rowFour.root.show()
      rowFour.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_light_bulb))
      rowFour.title.text = getString(R.string.intensity_unit)
      // Two tabs are added in this order, so index 0 is FC and index 1 is LUX, and the stored
      // unit's index picks which one starts selected.
      rowFour.tabs.run {
        addTab(newTab())
        addTab(newTab())
        getTabAt(0)?.text = IntensityUnit.FC.label()
        getTabAt(1)?.text = IntensityUnit.LUX.label()
        selectTab(getTabAt(LightManager.intensityUnit.index), true)
        // The listener is attached only after the initial selection, so restoring the saved unit
        // does not reach it.
        addOnTabSelectedListener(TabListener(1))
      }
      // The footer shows the display name of the current app language.
      footerText.setText(LanguageHolder.appLanguage.displayName)
      languageSelector.show()
      languageSelector.setOnClickListener(SettingsClickListener(this@SettingsFragment, 11))

      proSettings.show()
      // Each switch state is copied from its stored setting before any listener is attached below,
      // so these assignments do not run the toggle handlers.
      switchOne.isChecked = LightManager.autoMode

      val appSettings = AppSettings.INSTANCE
      switchFive.isChecked = appSettings.isSpiritLevel
      switchFour.isChecked = appSettings.isLatchingHoldMode
      switchSix.isChecked = appSettings.isSpeechMode

      // Each toggle listener gets its own selector, 2 to 6, and switchThree gets one even though
      // its checked state is not set in this method.
      switchOne.setOnCheckedChangeListener(SettingsToggleListener(2, this@SettingsFragment))
      switchFive.setOnCheckedChangeListener(SettingsToggleListener(3, this@SettingsFragment))
      switchThree.setOnCheckedChangeListener(SettingsToggleListener(4, this@SettingsFragment))
      switchFour.setOnCheckedChangeListener(SettingsToggleListener(5, this@SettingsFragment))
      switchSix.setOnCheckedChangeListener(SettingsToggleListener(6, this@SettingsFragment))
      // The divider rows use click selectors 6 to 10.
      dividerOne.setOnClickListener(SettingsClickListener(this@SettingsFragment, 6))
      dividerFour.setOnClickListener(SettingsClickListener(this@SettingsFragment, 7))
      dividerThree.setOnClickListener(SettingsClickListener(this@SettingsFragment, 8))
      dividerTwo.setOnClickListener(SettingsClickListener(this@SettingsFragment, 9))
      dividerFive.setOnClickListener(SettingsClickListener(this@SettingsFragment, 10))

      rowTwo.root.show()
      rowTwo.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_connect))
      rowTwo.title.text = getString(R.string.connect)
      rowTwo.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 13))

      rowFive.root.show()
      rowFive.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_social_x))
      rowFive.title.text = getString(R.string.x_header)
      rowFive.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 5))

      rowSix.root.show()
      rowSix.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_github))
      rowSix.title.text = getString(R.string.github)
      rowSix.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 2))

      rowEight.root.show()
      rowEight.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_info))
      rowEight.title.text = getString(R.string.disclaimer_home)
      rowEight.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 3))

      // The guide row appears only when the app language is not AppLanguage.EN; for EN it is set
      // to GONE, so it takes no space in the layout.
      if (LanguageHolder.appLanguage != AppLanguage.EN) {
        rowSeven.root.show()
        rowSeven.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_guide))
        rowSeven.title.text = getString(R.string.guide)
        rowSeven.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 1))
      } else {
        rowSeven.root.visibility = View.GONE
      }

      rowThree.root.show()
      rowThree.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_feedback))
      rowThree.title.text = getString(R.string.feedback)
      rowThree.root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 14))

      (LightManager.sensorEnabled as LiveData<Boolean>).observe(viewLifecycleOwner, Observer(DispatchLambda(7, this@SettingsFragment)))

      titleText.text = getString(R.string.about_garnevel, getString(R.string.app_name))
      lowerFooterText.text = getString(R.string.version_name, "1.0.2")

      // A long press on the version text is handled separately from the click selectors.
      lowerFooterText.setOnLongClickListener(LongClickListener(1, this@SettingsFragment))

      // The row is visible only when ProAccessManager reports a compatible version, but its click
      // listener is set either way.
      rowTwoLayout.visibility = if (ProAccessManager.isVersionCompatible) View.VISIBLE else View.GONE
      rowTwoLayout.setOnClickListener(SettingsClickListener(this@SettingsFragment, 12))
      // The Pro status is read once here, so this text does not change if the status changes while
      // the screen is open.
      lowerText.text = getString(
        if (ProAccessManager.isProUser()) R.string.improve_the_app else
          R.string.discontinued
      )
      lowerText.setOnClickListener(SettingsClickListener(this@SettingsFragment, 4))
      helpButton.setOnClickListener(SettingsClickListener(this@SettingsFragment, 0))
    }
  }

  private fun setupSwitches() {
    with(binding) {
      // The custom calibration view is shown only while LightManager reports an overridden
      // intensity.
      customCalibration.visibility = if (LightManager.isIntensityOverridden()) View.VISIBLE else View.GONE
      // The date stored under the default key is formatted in the default locale's date style.
      summaryText.text = DateFormat.getDateInstance().format(AppSettings.appPreferences.getDate(AppSettings.getDefaultKey()))
      // Falls back to an empty string when nothing is stored under the alt key.
      descriptionText.text = AppSettings.appPreferences.getStringOrDefault(AppSettings.getDefaultAltKey(), "")
      switchTwo.isChecked = LightManager.useIntensity
      // The listener is attached after isChecked is set, so the initial state does not trigger it.
      switchTwo.setOnCheckedChangeListener(SettingsToggleListener(1, this@SettingsFragment))

      statusRow.run {
        root.show()
        // The status row uses click selector 19.
        root.setOnClickListener(SettingsClickListener(this@SettingsFragment, 19))
        title.text = getString(R.string.calibrate)
        icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.ic_calibrate))
        (calibrationSwitch as SwitchMaterial).isChecked = LightManager.diffuserDetection

        // The hint is shown exactly when diffuser detection is off. The flag is inverted here.
        updateCustomCalibration(!LightManager.diffuserDetection)

        (calibrationSwitch as SwitchMaterial).setOnCheckedChangeListener(SettingsToggleListener(0, this@SettingsFragment))
      }
    }
  }

  /**
   * Shows or hides the hint icon and moves the switch's end margin to match; setupSwitches calls
   * it with the inverted diffuser detection flag.
   */
  fun updateCustomCalibration(showLabel: Boolean) {
    with(binding) {
      statusRow.hintIcon.visibility = if (showLabel) View.VISIBLE else View.GONE
      // The switch gets an end margin only while the hint icon is hidden
      var marginEnd = 12
      if (showLabel) marginEnd = 0
      val param = statusRow.calibrationSwitch.layoutParams as ConstraintLayout.LayoutParams
      // The dp value is converted to pixels for the screen density and then truncated; for
      // example, 12 dp at density 2.75 gives 33 px, and at 1.5 it gives 18 px.
      param.marginEnd = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        marginEnd.toFloat(),
        requireContext().resources.displayMetrics
      ).toInt()
      // Assigning layoutParams back requests a new layout; changing param's fields alone would not
      // re-measure the row.
      statusRow.calibrationSwitch.layoutParams = param
    }
  }

  fun openScreen(section: SettingsScreen) {
    // The haptic click fires before navigation.
    VibratorHolder.vibrator.click()
    // The anchor is the section's toAnchor() value with "#" in front, so "abc" becomes "#abc", and
    // the PRO_SETTINGS guide page opens at that anchor.
    val action = ActionSettingsFragmentToWebviewFragment(Guide.PRO_SETTINGS, "#" + section.toAnchor())
    findNavController().navigate(action)
  }

  /**
   * Tells that the setting needs Pro; its button opens the upgrade screen.
   */
  fun showProRequiredDialog() {
    // The negative button has no listener, so it only dismisses the dialog.
    MaterialAlertDialogBuilder(requireContext()).setTitle(R.string.pro_required_title).setMessage(R.string.pro_required_message)
      .setPositiveButton(R.string.pro_required_upgrade) { _, _ -> openUpgrade() }.setNegativeButton(R.string.cancel, null).show()
  }

  fun openUpgrade() {
    // The upgrade screen receives PRO_SETTINGS_KEY and null as its second argument.
    with(ActionSettingsFragmentToUpgradeFragment(ProFeatureKey.PRO_SETTINGS_KEY, null)) {
      findNavController().navigate(this)
    }
  }
}
