/*
 * Implements a two-argument composable body whose index selects which piece of UI to emit, all
 * bound to the same uX state. Indexes 1 and 3 build a card whose content is another instance of
 * this class with index 0 or 2, so one class supplies both a container and its inner content.
 * Indexes 4 to 10 emit labelled buttons or an action, and any other index emits a remembered
 * callback. Every path returns Nd1.a.
 */
package unnamed;

import cars.ship.epod.mobile.R;

import java.util.Locale;

public final class InspectionDialogContent implements zX
{
	public final uX state;
	public final int index;

	public InspectionDialogContent(uX state, int index)
	{
		this.index = index;
		this.state = state;
	}

	@Override
	public final Object invoke(Object composerArg, Object changed)
	{
		fw composer = (fw) composerArg;
		androidx.compose.runtime.d skipComposer;
		// Skips the content when the changed flags allow it
		if ((((Number) changed).intValue() & 3) == 2 && (skipComposer = (androidx.compose.runtime.d) composer).D()) {
			// With changed = 6, 6 & 3 is 2, so if D() is also true, Q() runs and nothing is
			// emitted on this pass.
			skipComposer.Q();
			return Nd1.a;
		}

        Dq0 top;
        switch (index) {
			case 0:
			{

				top = androidx.compose.foundation.layout.a.o(Aq0.c, 0.0f, 8, 1);
				// Locale.ROOT keeps the upper-casing of the cancel label independent of the device
				// language; state is passed for both callback slots.
				Ok0.a(Ok0.g0(composer, R.string.ai_inspections_dialog_description_not_available), Ok0.g0(composer, R.string.cancel).toUpperCase(Locale.ROOT), top, Yu.c, this.state, this.state, composer, 3456, 0);
				break;

			}
			case 1:
			{


				top = Aq0.c;
				top = androidx.compose.foundation.layout.u.u(top, Vp1.j0, 2);

				top = androidx.compose.foundation.layout.u.t(top, 0.0f, 342, 1);

				// The card's content is a new instance with index 0, so the case 0 text renders
				// inside this card.
				androidx.compose.material.b.f(top, FR0.b(13), 0L, bt.e, null, 0.0F, Bf1.X(715149164, composer, new InspectionDialogContent(this.state, 0)), composer, 1575942, 52);

				break;

			}
			case 2:
			{

				String confirmText = Ok0.g0(composer, R.string.ai_inspections_dialog_description_not_available_toggle);

				// Like case 0, but with the toggle description, no modifier and Yu.d instead of
				// Yu.c.
				Ok0.a(confirmText, Ok0.g0(composer, R.string.cancel).toUpperCase(Locale.ROOT), null, Yu.d, this.state, this.state, composer, 3072, 4);
				break;

			}
			case 3:
			{


				top = Aq0.c;
				top = androidx.compose.foundation.layout.u.u(top, Vp1.j0, 2);

				top = androidx.compose.foundation.layout.u.t(top, 0.0f, 342, 1);

				// Builds the same card as case 1 but wraps case 2 instead of case 0.
				androidx.compose.material.b.f(top, FR0.b(13), 0L, bt.e, null, 0.0F, Bf1.X(-1753809783, composer, new InspectionDialogContent(this.state, 2)), composer, 1575942, 52);

				break;

			}
			case 4:
			{

				androidx.compose.runtime.internal.a iconContent = av.a;
				androidx.compose.material3.c.i(this.state, null, false, null, null, iconContent, composer, 196608, 30);

				break;

			}
			case 5:
			{

				top = Aq0.c;
				top = androidx.compose.foundation.layout.a.q(top, 0.0F, 0.0F, 8, 16, 3);


				top = androidx.compose.foundation.layout.u.r(top, 100);
				long txtClr = EM0.y(14);

					// Cases 5 and 8 build the same modifier and colour and differ only in the case
					// of the label.
					Bf1.j("Cancel", this.state, top, false, txtClr, 0L, composer, 24582, 40);

					break;

				}
				case 6:
				{

				top = Aq0.c;
				float txtMarginHoriz2 = 16;

				top = androidx.compose.foundation.layout.a.o(top, txtMarginHoriz2, 0.0f, 2);
				long txtClr2 = EM0.y(14);

					final uX clickOnBookMoreLoads = this.state;
					Bf1.j("Book More Loads", clickOnBookMoreLoads, top, false, txtClr2, 0L, composer, 24966, 40);

					break;

				}
				case 7:
				{

				top = Aq0.c;
				float txtMarginHoriz3 = 16;

				top = androidx.compose.foundation.layout.a.o(top, txtMarginHoriz3, 0.0f, 2);
				long txtClr3 = EM0.y(14);

				final uX clickOnFindMoreLoads = this.state;
				// Case 6 and case 7 share a margin and a colour, but case 7 calls Bf1.h instead of
				// Bf1.j.
				Bf1.h("Find More Loads", clickOnFindMoreLoads, top, false, txtClr3, 0L, 0L, false, composer, 24966, 232);

				break;

			}
			case 8:
			{

				top = Aq0.c;
				top = androidx.compose.foundation.layout.a.q(top, 0.0F, 0.0F, 8, 16, 3);


				top = androidx.compose.foundation.layout.u.r(top, 100);
				long txtClr4 = EM0.y(14);

					Bf1.j("CANCEL", this.state, top, false, txtClr4, 0L, composer, 24582, 40);

					break;

				}
				case 9:
				{

				top = Aq0.c;
				float screenHorizontalMargin = 16;

				top = androidx.compose.foundation.layout.a.m(top, screenHorizontalMargin);
				Dq0 buttonModifier = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(top, null, 3), 1.0F);
				top = buttonModifier;
				long txtClr5 = EM0.y(15);
				// Cases 9 and 10 share this modifier and colour EM0.y(15) and differ only in their
				// label.
				Bf1.h("FINISH",  this.state, top, false, txtClr5, 0L, 0L, false, composer, 24966, 232);

				break;

			}
			case 10:
			{

					top = Aq0.c;
					float screenHorizontalMargin2 = 16;
					top = androidx.compose.foundation.layout.a.m(top, screenHorizontalMargin2);
					Dq0 buttonModifier2 = androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(top, null, 3), 1.0F);
					top = buttonModifier2;
					long txtClr6 = EM0.y(15);
					Bf1.h("COMPLETE INSPECTION",  this.state, top, false, txtClr6, 0L, 0L, false, composer, 24966, 232);

					break;

				}
				default:
				{

				androidx.compose.runtime.d composerImpl = (androidx.compose.runtime.d) composer;
				// W and q(false) bracket a remembered value. The callback is rebuilt only when g
				// reports that state changed or the slot still holds ew.a; otherwise the stored
				// instance is reused.
				composerImpl.W(5004770);
				boolean confirmTrigger = composerImpl.g(this.state);
				Object previous = composerImpl.M();

				if (confirmTrigger || previous == ew.a) {
					uX movedEmployeesTask = this.state;
					previous = new ActionCallbackFactory(movedEmployeesTask, 16);
					// Stores the new ActionCallbackFactory, built with kind 16, so later
					// compositions read the same object through M().
					composerImpl.g0(previous);
				}

				composerImpl.q(false);
				uX confirmCompleteTask = (uX) previous;
				androidx.compose.material.m.a(confirmCompleteTask, null, false, null, Jv.b, composerImpl, 24576, 14);
				break;

			}
		}

		return Nd1.a;
	}
}
