/*
 * Runs one of two follow-up actions for a RequiredDataHolder, chosen by kind. Kind 0 checks the
 * location in the process data. When that location is absent or sits at (0, 0), it calls
 * handleMissingLocation and shows a long toast. Any other kind shows the signature view on the
 * holder's view. It then starts the code-entry activity with request code 100, which the view
 * receives in onActivityResult.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.zaltatia.epod.ePodApplication;
import com.zaltatia.epod.module_data.model.Location;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.customer_inspection.take_signature.TakeSignatureActivity;
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.enter_uship_code.EnterUShipCodeActivity;

public final class InspectionTask implements Runnable
{
	public final int kind;
	public final RequiredDataHolder owner;

	public InspectionTask(RequiredDataHolder owner, int kind)
	{
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void run()
	{
		RequiredDataHolder holder = this.owner;
		switch (this.kind)
		{
			case 0:
				Location location = holder.processData.getLocation();
				// Both coordinates must be exactly 0.0 for the location to count as missing; a
				// location at (0.0, 12.5) is kept.
				if (location == null || (location.getCoordinates()[0] == 0.0D && location.getCoordinates()[1] == 0.0D))
				{

					RequiredDataHolder.handleMissingLocation(holder);
					boolean enabled = ePodApplication.enabled;
					Toast.makeText(ContextHolder.getContext(), "Location could not be obtained...", Toast.LENGTH_LONG).show();
				}

				break;
			default:
				// A null view skips showSignatureView and the intent below.
				TakeSignatureActivity signatureActivity = (TakeSignatureActivity) (SignatureScreen) holder.view;
				if (signatureActivity != null)
				{
					signatureActivity.showSignatureView();
				}

				AppProviders.provideSessionStore();
				if (signatureActivity != null)
				{
					((Activity) (Context) holder.view).startActivityForResult((new Intent((Context) holder.view, EnterUShipCodeActivity.class)), 100);
				}
		}
	}
}
