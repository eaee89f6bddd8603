/*
 * Shows the upgrade screen: a swipeable carousel of four feature cards, ordered by a comparator
 * that is given the navigation trigger, with dot tabs under it. Below are three plan rows and
 * buttons for back, continue, restore and terms, and each click listener gets this fragment and an
 * integer selector. The chosen plan is kept in selectedOffer, which starts as yearly. selectPlan
 * changes the offer, restyles the rows and the discount label, and enables Continue only for
 * offers that have a product id. Billing and Pro status are observed for the lifetime of the view.
 */
package io.lightray.garnevel.view

import app.billing.BillingManager
import app.billing.ProAccessManager
import app.billing.ProductOffer
import app.garnevel.AnalyticsHolder
import app.garnevel.VibratorHolder
import app.ui.FloatArgs
import app.ui.binding.FragmentUpgradeBinding
import app.ui.UpgradeClickListener
import app.ui.UpgradeFragmentArgs
import ui.UpgradeStatusCallback
import extensions.show
import extensions.viewBinding
import app.lightsource.model.LightSourceItem as FeatureItem
import pager.TabConfig as DotsStrategy
import decoration.ItemSpacingDecoration
import app.calibration.ui.CalibrationAdapter
import filters.TopItemFilter as PriorityComparator
import helpers.FragmentHelper
import io.lightray.garnevel.R
import io.lightray.garnevel.models.ProFeatureKey
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayoutMediator

class UpgradeFragment : Fragment(R.layout.fragment_upgrade) {
  private val _binding by viewBinding(FragmentUpgradeBinding::bind)
  /**
   * Non-null access that throws NullPointerException while the delegate holds null, so it must
   * only be read while the view exists.
   */
  val binding get() = _binding!!
  /**
   * The navigation arguments supply the trigger, which is used both for the analytics source and
   * for ordering the cards.
   */
  private val args by navArgs<UpgradeFragmentArgs>()

  /**
   * The default matches the yearly row, which onViewCreated marks as selected.
   */
  var selectedOffer = ProductOffer.PRO_YEARLY

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    with(binding) {
      FragmentHelper.applySafeArea(this@UpgradeFragment, safeArea)

      // The source is the track argument when it is present, otherwise the trigger's name.
      AnalyticsHolder.logger.logEvent("Upgrade Screen displayed", mapOf("Opened From" to (args.track ?: args.trigger.triggerName)))
      (BillingManager.premiumStatus as LiveData<Boolean>).observe(viewLifecycleOwner, Observer(UpgradeStatusCallback(this@UpgradeFragment, 0)))
      (ProAccessManager.proStatusLiveData as LiveData<Boolean>).observe(viewLifecycleOwner, Observer(UpgradeStatusCallback(this@UpgradeFragment, 1)))
      val context = requireContext()
      val keyToPutAtFirst = args.trigger
      // The cards are built in a fixed order and then sorted with a comparator holding the trigger
      // key; sortedWith is stable, so cards that the comparator ranks equal keep this order.
      val items = listOf(
        FeatureItem(
          ProFeatureKey.PRO_SETTINGS_KEY,
          context.getString(R.string.feature_title_access_more_modes),
          context.getString(R.string.feature_desc_access_more_modes),
          ContextCompat.getDrawable(context, R.drawable.ic_settings_2)
        ),
        FeatureItem(
          ProFeatureKey.PRO_GUIDES_KEY,
          context.getString(R.string.feature_title_view_all_guides),
          context.getString(R.string.feature_desc_view_all_guides),
          ContextCompat.getDrawable(context, R.drawable.ic_guides)
        ),
        FeatureItem(
          ProFeatureKey.PRO_SUPPORT_KEY,
          context.getString(R.string.feature_title_make_app_free),
          context.getString(R.string.feature_desc_make_app_free),
          ContextCompat.getDrawable(context, R.drawable.ic_contact_us)
        ),
        FeatureItem(
          ProFeatureKey.PRO_BACKER_KEY,
          context.getString(R.string.art_options_title),
          context.getString(R.string.profile_subtitle),
          ContextCompat.getDrawable(context, R.drawable.ic_backer_profile)
        ),
      ).sortedWith(PriorityComparator(6, keyToPutAtFirst))
      pager.run {
        adapter = CalibrationAdapter(2, items)
        orientation = ViewPager2.ORIENTATION_HORIZONTAL
        // Two pages are kept built on each side of the current one.
        offscreenPageLimit = 2
        val nextItemVisibleWidth = this@UpgradeFragment.resources.getDimension(R.dimen.item_width)
        val currentItemVisibleWidth = this@UpgradeFragment.resources.getDimension(R.dimen.page_spacing)
        // The page transformer gets the sum of the two dimensions; for example, 40 px plus 16 px
        // gives 56 px.
        val fullItemWidth = nextItemVisibleWidth + currentItemVisibleWidth
        setPageTransformer(FloatArgs(fullItemWidth))
        addItemDecoration(ItemSpacingDecoration(requireContext()))
      }
      // The mediator creates one dot tab per pager page, four here, and keeps the dots in step
      // with swipes.
      TabLayoutMediator(tabLayout, pager, DotsStrategy(16)).attach()
      yearlyRow.run {
        // Only the yearly row starts selected, which matches the initial selectedOffer.
        root.isSelected = true
        saveOnYearlyLabel.text = getString(R.string.save_on_yearly)
        saveOnYearlyLabel.show()
        root.show()
        price.text = getString(R.string.upgrade_plan_pro_yearly_price)
        subtitle.text = getString(R.string.save_on_yearly)
        // The plan rows use selectors 4, 5 and 6, and the buttons below use 0 to 3.
        root.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 4))
      }
      monthlyRow.run {
        root.show()
        price.text = getString(R.string.upgrade_plan_pro_monthly_price)
        subtitle.text = getString(R.string.save_on_yearly)
        root.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 5))
      }
      lifetimeRow.run {
        root.show()
        price.text = getString(R.string.upgrade_plan_pro_lifetime_price)
        subtitle.text = getString(R.string.save_on_yearly)
        root.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 6))
      }
      backButton.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 0))
      continueButton.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 1))
      restoreButton.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 2))
      termsButton.setOnClickListener(UpgradeClickListener(this@UpgradeFragment, 3))
    }
  }

  fun selectPlan(offer: ProductOffer) {
    with(binding) {
      VibratorHolder.vibrator.tick()
      selectedOffer = offer
      // Exactly one row ends up selected for each of the three listed offers; any other offer
      // clears all three.
      monthlyRow.root.isSelected = offer == ProductOffer.PRO_MONTHLY
      yearlyRow.root.isSelected = offer == ProductOffer.PRO_YEARLY
      lifetimeRow.root.isSelected = offer == ProductOffer.PRO_LIFETIME_INAPP

      // The discount label gets the active background and white text only for the yearly plan;
      // every other plan gets the inactive background and red text.
      val bgRes = if (offer == ProductOffer.PRO_YEARLY) R.drawable.discount_bg_active else R.drawable.discount_bg_inactive
      val colorRes = if (offer == ProductOffer.PRO_YEARLY) R.color.white else R.color.red_text_color
      saveOnYearlyLabel.background = ContextCompat.getDrawable(requireContext(), bgRes)
      saveOnYearlyLabel.setTextColor(ContextCompat.getColor(requireContext(), colorRes))
      // Continue is enabled only when the chosen offer has a non-null product id.
      continueButton.isEnabled = selectedOffer.productId != null
    }
  }
}
