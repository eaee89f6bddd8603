/*
 * Shows a bottom sheet built from the SheetContent in DisableTouchesState.pendingSheet, and keeps
 * DisableTouchesState.sheetShowing true for as long as its view exists. The content must be stored
 * before the sheet opens. The view is filled from it in onViewCreated, and the flag is cleared in
 * onDestroyView, so a recreated view sets the flag again.
 */
package app.sheet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.state.DisableTouchesState;
import io.lightray.garnevel.R;

/**
 * The main screen's upsell bottom sheet (R.id.goToDiffuserInteriorSheet). It shows the
 * SheetContent left in DisableTouchesState.pendingSheet; its action button runs the content's
 * action with the activity, the other button closes the sheet. sheetShowing holds while it is up.
 */
public final class AccessoryUpsellFragment extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment adds the view itself.
        return inflater.inflate(R.layout.sheet_accessory_upsell, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Precondition: pendingSheet holds a SheetContent. A null value fails at the first field
        // read, and any other type fails the cast.
        SheetContent content = (SheetContent) DisableTouchesState.pendingSheet;
        DisableTouchesState.sheetShowing = true;
        ((TextView) view.findViewById(R.id.titleText)).setText(content.title);
        ((ImageView) view.findViewById(R.id.iconView)).setImageResource(content.iconRes);
        ((TextView) view.findViewById(R.id.bodyText)).setText(content.body);
        TextView actionButton = view.findViewById(R.id.actionButton);
        actionButton.setText(content.actionText);
        // This listener does not dismiss the sheet; the action decides what happens next.
        actionButton.setOnClickListener(button -> content.action.invoke(requireActivity()));
        TextView dismissButton = view.findViewById(R.id.dismissButton);
        dismissButton.setText(content.dismissText);
        dismissButton.setOnClickListener(button -> dismiss());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DisableTouchesState.sheetShowing = false;
    }
}
