/*
 * Emits one of eight pieces of Compose UI from a single three-argument function object, choosing
 * the piece by the integer `variant` fixed at construction. Each constructor stores up to three
 * captured values in `primary`, `secondary` and `tertiary`, and `invoke` casts them to the types
 * its branch expects, so the constructor arguments for a variant must match the casts in that
 * branch or a ClassCastException is thrown during composition. `invoke` receives a branch-specific
 * receiver, the composer and an integer flags value, and some branches read the flags to decide
 * whether to return before emitting anything. Branches that build click callbacks reuse a stored
 * callback unless one of its inputs reports a change, and branches that emit layout nodes follow a
 * fixed open/close call order on the composer.
 */
package unnamed

import androidx.compose.runtime.Composer as fw
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import cars.ship.epod.mobile.R
import com.zaltatia.epod.module_data.model.Posting
import com.zaltatia.epod.module_data.model.Vehicle
import com.zaltatia.epod.module_data.model.json_requests.LoadScoutNotification
import com.zaltatia.epod.module_presentation.feature.LOADBOARD._components.RouteToggleButton
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.loadscout.LoadboardLoadScoutFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.postingdetails.LoadboardPostingDetailsFragment
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewModel
import com.zaltatia.epod.module_presentation.feature.LOADBOARD.search.LoadboardSearchViewState.SearchType
import com.zaltatia.epod.module_presentation.feature.TRIPS.tripdetails.TripDetailsFragment
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.SelectVehicleActivity
import com.zaltatia.epod.module_presentation.feature.orders.vehicle_processing.vehicle_update.VehicleUpdateScreen
import java.text.DecimalFormat

/**
 * Composable content of several screens; [variant] selects which one is emitted.
 */
class ComposeContentLambda3 : (Any?, Any?, Any?) -> Any? {
    /**
     * Branch selector for invoke: the values 0 through 7 each pick their own branch, and any other
     * value falls through to the else branch, which renders a vehicle option.
     */
    @JvmField
    val variant: Int
    /**
     * The meaning and type of secondary, tertiary and primary depend entirely on variant. For
     * example, in variant 7 secondary is the TripDetailsFragment, tertiary the trip list and
     * primary the click callback. invoke casts these values without checking them first.
     */
    @JvmField
    val secondary: Any?
    @JvmField
    val tertiary: Any?
    @JvmField
    val primary: Any?

    constructor(fragment: TripDetailsFragment, items: List<*>, onClick: () -> Unit) {
        // Dedicated constructor for variant 7. Its argument-to-field mapping (fragment to
        // secondary, items to tertiary, onClick to primary) mirrors the casts in branch 7 and must
        // stay in sync with them.
        variant = 7
        this.secondary = fragment
        this.tertiary = items
        this.primary = onClick
    }

    /**
     * Dispatches on variant. The receiver is branch-specific: a value holding a packed field in
     * branch 0, a list index in branch 1 and a window object in branch 5, and it is ignored
     * elsewhere. composerArg is always cast to the composer, and changedArg is an Int flags value
     * read only by branches 0, 1, 2, 6, 7 and else.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val modifier = Aq0.c
        // `empty` is the identity sentinel that each callback-caching block compares against the
        // value returned by impl.M(). A fresh callback is built whenever impl.M() returns it.
        val empty = ew.a
        val third = tertiary
        val second = secondary
        val first = primary
        when (variant) {
            0 -> {
                // Branch 0 renders image content. The receiver's `a` field is used both in the
                // flag check below and as the first argument of the image call.
                val packedValue = (receiver as Z60).a
                val composer = composerArg as fw
                var changed = (changedArg as Number).toInt()
                // If neither bit of mask 6 is set, the flags are completed from
                // impl.f(packedValue): 4 is added when it returns true, 2 otherwise. Example:
                // changed = 16 with f false gives 18, which meets the test below, while changed =
                // 16 with f true gives 20, and 20 and 0x13 is 16, which does not.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as androidx.compose.runtime.d).f(packedValue)) 4 else 2
                }
                // Early exit happens only when the masked flags equal 18 and impl.D() returns
                // true; then impl.Q() is called and Unit is returned without emitting. In every
                // other case the branch goes on to the image call.
                if ((changed and 0x13) == 18) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                // primary is a model provider. It is invoked here for modelSupplier and invoked a
                // second time below as the argument to S, rather than reusing `model`.
                val modelProvider = first as () -> Any?
                val model = modelProvider.invoke()
                // ValueSupplier wraps the model object obtained on this invocation, so a new
                // wrapper is created on each pass through this branch.
                val modelSupplier = ValueSupplier(model)
                // tertiary is called with the composer and 0, and its result must be a pP0 or the
                // cast throws. The request built from it is then wrapped in a second
                // ValueSupplier.
                val requestBuilder = ((third as (fw, Int) -> Any?).invoke(composer, 0) as pP0<*>).S(modelProvider.invoke()) as pP0<Any>
                val requestSupplier = ValueSupplier(requestBuilder)
                // Only the low flags (changed and 0xe) are forwarded, so bit 16, which took part
                // in the early-exit test, is not passed on. Example: changed = 18 forwards 2.
                com.skydoves.landscapist.glide.a.b(packedValue, modelSupplier, second as i40, requestSupplier, composer, changed and 0xe)
                return Unit
            }
            1 -> {
                // Branch 1 renders one row of an option list, and the receiver is the row's index
                // into primary.
                val index = (receiver as Number).toInt()
                val composer = composerArg as fw
                val changed = (changedArg as Number).toInt()
                // Uses the same flag completion as branch 0, but through impl.e(index), and the
                // completed value is not kept. It is only used for the early-exit test. Example:
                // changed = 16 with e(index) false gives 18, which can exit early.
                if (((if ((changed and 6) == 0) changed or (if ((composer as androidx.compose.runtime.d).e(index)) 4 else 2)
                        else changed) and 0x13) == 18) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                // primary must be an ArrayList of Pair(key, label). An index outside its size
                // throws IndexOutOfBoundsException, and non-String components throw on the casts
                // below.
                val pair = (first as ArrayList<*>)[index] as Pair<*, *>
                val key = pair.component1() as String
                val label = pair.component2() as String
                val selectedKey = third as MutableState<*>
                // tertiary holds the currently selected key. A row is marked selected only when
                // its key equals that value, so a null state value leaves every row unselected.
                val selected = key == (selectedKey.value as String?)
                val impl = composer as androidx.compose.runtime.d
                // The click callback is cached between W and q(false). The OptionSelectAction is
                // rebuilt only when impl.g reports a change for the key or for onSelect, or when
                // the stored value is `empty`. The new action captures the key, onSelect and the
                // selection state, and is stored with impl.g0.
                impl.W(-1746271574)
                val changedKey = impl.g(key)
                val onSelect = second as (String) -> Unit
                // Both impl.g calls run on every pass, because Boolean `or` in Kotlin does not
                // short-circuit.
                val invalid = changedKey or impl.g(onSelect)
                var action = impl.M()
                if (invalid || action === empty) {
                    action = OptionSelectAction(key, onSelect, selectedKey, 0)
                    impl.g0(action)
                }
                // The stored value is cast to (Boolean) -> Unit, so whatever is stored there must
                // implement that function type or this cast throws.
                val onClick = action as (Boolean) -> Unit
                impl.q(false)
                OptionComponents.OptionRow(null, key, label, selected, onClick, impl, 0)
                return Unit
            }
            // Branch 2 renders a swipe action button for a load notification. Early exit uses mask
            // 0x11: it happens only when changed and 0x11 equals 16 and impl.D() returns true.
            // Example: changed = 16 qualifies, while 17 does not, because 17 and 0x11 is 17.
            2 -> {
                val composer = composerArg as fw
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                val impl = composer as androidx.compose.runtime.d
                impl.W(-1633490746)
                // secondary is the notification handler and tertiary the notification. The
                // BoundCallback built from 14, the handler and the notification is rebuilt only
                // when impl.g reports a change for either of them or the stored value is `empty`.
                val onAction = second as (LoadScoutNotification) -> Unit
                val changedAction = impl.g(onAction)
                val notification = third as LoadScoutNotification
                val invalid = changedAction or impl.g(notification)
                var action = impl.M()
                if (invalid || action === empty) {
                    action = BoundCallback(14, onAction, notification)
                    impl.g0(action)
                }
                // The cached callback goes to SwipeActionButton on primary, which must be the
                // load-scout fragment.
                val onClick = action as () -> Unit
                impl.q(false)
                (first as LoadboardLoadScoutFragment).SwipeActionButton(onClick, impl, 0)
                return Unit
            }
            // Branch 3 renders a contact column for a posting, with up to three rows in order:
            // phone, email, address. It never reads changedArg and has no early exit, so the whole
            // column is emitted on every invocation.
            3 -> {
                val composer = composerArg as fw
                val columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier,
                        null, 3), 1.0f), 16f, 0.0f, 18f, 14f, 2)
                // The same spacing value (10f) is passed to the column arrangement, to each row's
                // icon modifier and to each row's horizontal spacer, so changing it changes all
                // three together.
                val spacing = 10f
                val columnPolicy = Et.a(androidx.compose.foundation.layout.c.g(spacing), Vp1.l0,
                        composer, 6)
                // Node emission sequence, repeated for every column and row in this class: read
                // impl.P and impl.n(), build the materialized modifier, call impl.a0(), then call
                // impl.m(factory) when impl.O is true or impl.j0() otherwise. After that, policy,
                // locals and modifier are applied through androidx.compose.runtime.e.n. Each such
                // node is later closed with impl.q(true), and these steps must stay paired.
                val impl = composer as androidx.compose.runtime.d
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                val factory = androidx.compose.ui.node.d.b
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                val setPolicy = androidx.compose.ui.node.d.g
                androidx.compose.runtime.e.n(composer, setPolicy, columnPolicy)
                val setLocals = androidx.compose.ui.node.d.f
                androidx.compose.runtime.e.n(composer, setLocals, localMap)
                val setKeyHash = androidx.compose.ui.node.d.j
                // setCompositeKeyHash runs only when impl.O is true or the value from impl.M()
                // differs from the keyHash read before the node was opened.
                if (impl.O || impl.M() != keyHash) {
                    NodeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.d.d
                androidx.compose.runtime.e.n(composer, setModifier, materialized)
                // Each optional row sits inside its own W(...) group, which is closed with
                // q(false) whether or not the row is emitted. This keeps the group calls balanced
                // when a contact field is missing.
                impl.W(-862045388)
                val posting = first as Posting
                val shipperPhone = posting.shipper_phone
                val textDecoration = Z61.c
                val rowScope = PR0.a
                val verticalAlignment = Vp1.j0
                val context = third as Context
                // The phone row appears only for a non-null, non-empty shipper_phone, so an empty
                // string skips it. The email row uses the same test, while the address row checks
                // only for null.
                if (shipperPhone != null && shipperPhone.length != 0) {
                    val rowModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier,
                            1.0f), null, 3)
                    val rowPolicy = NR0.b(androidx.compose.foundation.layout.c.a, verticalAlignment, composer,
                            48)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.n()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e.n(composer, setPolicy, rowPolicy)
                    androidx.compose.runtime.e.n(composer, setLocals, rowLocalMap)
                    if (impl.O || impl.M() != rowKeyHash) {
                        NodeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, rowMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(modifier,
                            40f), AppColors.iconBackground, FR0.a), spacing)
                    androidx.compose.foundation.c.b(HQ.U(R.drawable.ic_phone_thin, composer, 6), "", iconModifier, null, null,
                            0.0f, null, composer, 48, 120)
                    HQ.d(composer, androidx.compose.foundation.layout.u.r(modifier, spacing))
                    val textModifier = rowScope.a(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f, true)
                    // The phone click callback is a TripleBoundCallback over posting, secondary
                    // and context, with last argument 7. It is rebuilt when impl.g reports a
                    // change for posting or the handler, when impl.i reports one for context, or
                    // when the stored value is `empty`.
                    impl.W(-1746271574)
                    val changedPosting = impl.g(posting)
                    val contactHandler = second as js0
                    val invalid = changedPosting or impl.g(contactHandler) or impl.i(context)
                    var action = impl.M()
                    if (invalid || action === empty) {
                        action = TripleBoundCallback(posting, contactHandler, context, 7)
                        impl.g0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    // In the phone row only the text gets the click handler; the icon drawn above
                    // has none.
                    val clickableText = ModifierExtensions.withClick(textModifier, onClick)
                    // The `!!` re-reads shipper_phone from the posting instead of reusing the
                    // local shipperPhone that was checked above.
                    val phone = posting.shipper_phone!!
                    val fontSize = EM0.y(16)
                    val fontWeight = OV.X
                    val textColor = bt.e
                    val style = e81(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440)
                    androidx.compose.material.J.b(phone, clickableText, AppColors.contactText, 0L, null, null, null, 0L, textDecoration, null, 0L,
                            2, false, 2, 0, null, style, composer, 100663680, 3120, 55032)
                    // Closes the phone row node; the enclosing W group is closed separately by the
                    // q(false) that follows the if.
                    impl.q(true)
                }
                impl.q(false)
                impl.W(-861963267)
                val shipperEmail = posting.shipper_email
                // The email row has the same layout and the same non-null, non-empty test as the
                // phone row, but draws the mail icon.
                if (shipperEmail != null && shipperEmail.length != 0) {
                    val rowModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier,
                            1.0f), null, 3)
                    val rowPolicy = NR0.b(androidx.compose.foundation.layout.c.a, verticalAlignment, composer,
                            48)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.n()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e.n(composer, setPolicy, rowPolicy)
                    androidx.compose.runtime.e.n(composer, setLocals, rowLocalMap)
                    if (impl.O || impl.M() != rowKeyHash) {
                        NodeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, rowMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(modifier,
                            40f), AppColors.iconBackground, FR0.a), spacing)
                    androidx.compose.foundation.c.b(HQ.U(R.drawable.ic_mail_thin, composer, 6), "", iconModifier, null, null,
                            0.0f, null, composer, 48, 120)
                    HQ.d(composer, androidx.compose.foundation.layout.u.r(modifier, spacing))
                    val textModifier = rowScope.a(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f, true)
                    // The email click is a PostingContactAction(context, posting, 0). Unlike the
                    // phone callback it does not capture secondary, so only context and posting
                    // can invalidate it.
                    impl.W(-1633490746)
                    val invalid = impl.i(context) or impl.g(posting)
                    var action = impl.M()
                    if (invalid || action === empty) {
                        action = PostingContactAction(context, posting, 0)
                        impl.g0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    val clickableText = ModifierExtensions.withClick(textModifier, onClick)
                    // As in the phone row, the displayed text re-reads the property with `!!`
                    // rather than using the checked local.
                    val email = posting.shipper_email!!
                    val fontSize = EM0.y(16)
                    val fontWeight = OV.X
                    val textColor = bt.e
                    val style = e81(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440)
                    androidx.compose.material.J.b(email, clickableText, AppColors.contactText, 0L, null, null, null, 0L, textDecoration, null, 0L,
                            2, false, 2, 0, null, style, composer, 100663680, 3120, 55032)
                    impl.q(true)
                }
                impl.q(false)
                impl.W(-861901561)
                // The address row is shown whenever shipperAddress is non-null, including when it
                // is an empty string, unlike the phone and email rows.
                if (posting.shipperAddress != null) {
                    val rowModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier,
                            1.0f), null, 3)
                    val rowPolicy = NR0.b(androidx.compose.foundation.layout.c.a, verticalAlignment, composer,
                            48)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.n()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    impl.a0()
                    if (impl.O) {
                        impl.m(factory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e.n(composer, setPolicy, rowPolicy)
                    androidx.compose.runtime.e.n(composer, setLocals, rowLocalMap)
                    if (impl.O || impl.M() != rowKeyHash) {
                        NodeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    androidx.compose.runtime.e.n(composer, setModifier, rowMaterialized)
                    val iconModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.c.e(androidx.compose.foundation.layout.u.n(modifier,
                            40f), AppColors.iconBackground, FR0.a), spacing)
                    // Here the click callback, a PostingContactAction with last argument 1, is
                    // attached to the icon rather than the text, so the address text itself has no
                    // click handler.
                    impl.W(-1633490746)
                    val invalid = impl.i(context) or impl.g(posting)
                    var action = impl.M()
                    if (invalid || action === empty) {
                        action = PostingContactAction(context, posting, 1)
                        impl.g0(action)
                    }
                    val onClick = action as () -> Unit
                    impl.q(false)
                    val clickableIcon = ModifierExtensions.withClick(iconModifier, onClick)
                    androidx.compose.foundation.c.b(HQ.U(R.drawable.ic_fax_thin, composer, 6), "", clickableIcon, null, null, 0.0f,
                            null, composer, 48, 120)
                    HQ.d(composer, androidx.compose.foundation.layout.u.r(modifier, spacing))
                    val textModifier = rowScope.a(androidx.compose.foundation.layout.u.u(modifier, null, 3), 1.0f, true)
                    val shipperAddress = posting.shipperAddress!!
                    val fontSize = EM0.y(16)
                    val fontWeight = OV.X
                    val textColor = bt.e
                    val style = e81(textColor, fontSize, fontWeight, 0L, 5, 0L, 16744440)
                    androidx.compose.material.J.b(shipperAddress, textModifier, AppColors.contactText, 0L, null, null, null, 0L, textDecoration, null, 0L,
                            2, false, 2, 0, null, style, composer, 100663680, 3120, 55032)
                    impl.q(true)
                }
                // Closes the address group, then impl.q(true) closes the outer column node opened
                // at the start of the branch.
                impl.q(false)
                impl.q(true)
                return Unit
            }
            // Branch 4 renders a posting's vehicle list followed by an optional total-weight row.
            // It has no early exit and emits on every invocation.
            4 -> {
                val composer = composerArg as fw
                val columnModifier = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.u.d(androidx.compose.foundation.layout.u.u(modifier,
                        null, 3), 1.0f), 16f, 0.0f, 18f, 14f, 2)
                val columnPolicy = Et.a(androidx.compose.foundation.layout.c.c, Vp1.l0, composer,
                        0)
                val impl = composer as androidx.compose.runtime.d
                val keyHash = impl.P
                val localMap = impl.n()
                val materialized = androidx.compose.ui.b.c(composer, columnModifier)
                val factory = androidx.compose.ui.node.d.b
                impl.a0()
                if (impl.O) {
                    impl.m(factory)
                } else {
                    impl.j0()
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, columnPolicy)
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, localMap)
                val setKeyHash = androidx.compose.ui.node.d.j
                if (impl.O || impl.M() != keyHash) {
                    NodeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, materialized)
                val posting = first as Posting
                val vehicles = posting.vehicles
                impl.W(482927512)
                // A null vehicles list skips the loop and goes straight to the weight row. An
                // empty list emits no vehicle items.
                if (vehicles != null) {
                    vehicles.forEachIndexed { index, vehicle ->
                        (second as LoadboardPostingDetailsFragment).VehicleInfoItem(vehicle, composer, 0)
                        // Each iteration opens its own W group and closes it whether or not a
                        // spacer is emitted, so the last item produces the same group calls as the
                        // others.
                        impl.W(482930958)
                        // Spacer between vehicles, none after the last one
                        if (index != posting.vehicles.size - 1) {
                            HQ.d(composer, androidx.compose.foundation.layout.u.f(modifier, 5f))
                        }
                        impl.q(false)
                    }
                }
                impl.q(false)
                impl.W(482938604)
                // The weight row is emitted only when totalVehiclesWeight is above 0. Zero or
                // negative weights hide it entirely, including its 15f top spacer.
                if (posting.totalVehiclesWeight > 0) {
                    HQ.d(composer, androidx.compose.foundation.layout.u.f(modifier, 15f))
                    val rowModifier = androidx.compose.foundation.layout.u.u(androidx.compose.foundation.layout.u.d(modifier,
                            1.0f), null, 3)
                    val verticalAlignment = Vp1.j0
                    val rowPolicy = NR0.b(androidx.compose.foundation.layout.c.a, verticalAlignment, composer,
                            48)
                    val rowKeyHash = impl.P
                    val rowLocalMap = impl.n()
                    val rowMaterialized = androidx.compose.ui.b.c(composer, rowModifier)
                    val rowFactory = androidx.compose.ui.node.d.b
                    impl.a0()
                    if (impl.O) {
                        impl.m(rowFactory)
                    } else {
                        impl.j0()
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.g, rowPolicy)
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.f, rowLocalMap)
                    val rowSetKeyHash = androidx.compose.ui.node.d.j
                    if (impl.O || impl.M() != rowKeyHash) {
                        NodeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                    }
                    androidx.compose.runtime.e.n(composer, androidx.compose.ui.node.d.d, rowMaterialized)
                    val hintStyle = AppTextStyles.defaultStyle()
                    // The row shows three texts in order: the asterisked hint, the fixed label,
                    // and the formatted weight.
                    androidx.compose.material.J.b("* Est. Average Weight", null, AppColors.hintText, EM0.y(11), null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, hintStyle, composer, 3462, 0, 65522)
                    HQ.d(composer, PR0.a.a(modifier, 1.0f, true))
                    androidx.compose.material.J.b("Total Curb Weight", null, 0L, 0L, null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null, AppTextStyles.defaultStyle(), composer, 6, 0, 65534)
                    HQ.d(composer, androidx.compose.foundation.layout.u.r(modifier, 10f))
                    val totalWeight = posting.totalVehiclesWeight
                    // tertiary must be a DecimalFormat, and its output gets the " lbs *" suffix
                    // that matches the asterisked hint. Example: with a pattern such as #,### and
                    // a weight of 12500, the text reads "12,500 lbs *".
                    val weightText = (third as DecimalFormat).format(totalWeight) + " lbs *"
                    val valueStyle = AppTextStyles.defaultStyle()
                    androidx.compose.material.J.b(weightText, null, AppColors.valueText, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, valueStyle, composer, 384, 0, 65530)
                    impl.q(true)
                }
                // Closes the weight group, then impl.q(true) closes the column node.
                impl.q(false)
                impl.q(true)
                return Unit
            }
            // Branch 5 renders the route-mode toggle for search. The receiver is cast to Ag,
            // changedArg is never read, and there is no early exit.
            5 -> {
                val balloonWindow = receiver as Ag
                val composer = composerArg as fw
                (third as MutableState<Any?>).value = balloonWindow
                val toggleModifier = androidx.compose.foundation.layout.a.o(modifier, 8f, 0.0f, 2)
                val searchState: State<*> = first as MutableState<*>
                // alongRoute is true only when the current state's searchType is ALONG_ROUTE.
                // primary's value must be a SearchScreenState or the cast throws.
                val alongRoute = (searchState.value as SearchScreenState).searchType == SearchType.ALONG_ROUTE
                val buttonSize = 40f
                val iconSize = 24f
                val impl = composer as androidx.compose.runtime.d
                impl.W(-1746271574)
                // The SearchTypeToggleAction, with last argument 8, captures the view model, the
                // receiver and the state. It is rebuilt when impl.g reports the state changed,
                // when impl.i reports the view model or the receiver changed, or when the stored
                // value is `empty`.
                val changedState = impl.g(searchState)
                val viewModel = second as LoadboardSearchViewModel
                val invalid = changedState or impl.i(viewModel) or impl.i(balloonWindow)
                var action = impl.M()
                if (invalid || action === empty) {
                    action = SearchTypeToggleAction(viewModel, balloonWindow, searchState, 8)
                    impl.g0(action)
                }
                val onToggle = action as (Boolean) -> Unit
                impl.q(false)
                RouteToggleButton(toggleModifier, alongRoute, onToggle, buttonSize, iconSize, 0.0f, impl, 27654)
                return Unit
            }
            // Branch 6 renders a vehicle list item. secondary is a Pair(vehicle, label), tertiary
            // is the selection handler, and primary is the activity that draws the item. Early
            // exit uses the same 0x11/16 test as branch 2.
            6 -> {
                val composer = composerArg as fw
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                val pair = second as Pair<*, *>
                val vehicle = pair.first as Vehicle
                val label = pair.second as String
                val onSelect = third as (Vehicle) -> Unit
                (first as SelectVehicleActivity).VehicleListItem(vehicle, label, onSelect, composer, 0)
                return Unit
            }
            // Branch 7 renders the trip list section. It is normally built through the dedicated
            // constructor, with primary as the click callback, secondary as the fragment and
            // tertiary as the list.
            7 -> {
                val composer = composerArg as fw
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                val onClick = first as () -> Unit
                (second as TripDetailsFragment).TripListSection(third as List<*>, onClick, composer, 0)
                return Unit
            }
            else -> {
                // The else branch covers any variant other than 0 to 7 and renders a vehicle
                // option from VehicleUpdateScreen. primary is a Pair(vehicle, label), secondary is
                // the selected vehicle or null, and tertiary is the select handler.
                val composer = composerArg as fw
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val impl = composer as androidx.compose.runtime.d
                    if (impl.D()) {
                        impl.Q()
                        return Unit
                    }
                }
                val screen = VehicleUpdateScreen
                val pair = first as Pair<*, *>
                val vehicle = pair.first as Vehicle
                val label = pair.second as String
                // The option is marked selected when its id equals the selected vehicle's id. With
                // no selected vehicle the id is compared against null. Example: ids 5 and 5 give
                // true, while a null secondary with a non-null id gives false.
                val id = (pair.first as Vehicle).id
                val selectedVehicle = second as Vehicle?
                screen.VehicleOption(vehicle, label, id == selectedVehicle?.id, third as (Vehicle) -> Unit, composer, 24576)
                return Unit
            }
        }
    }

    /**
     * General constructor used by the other variants. Its parameter order (primary, secondary,
     * tertiary, variant) differs from both the field declaration order and the variant-7
     * constructor, so call sites must pass values in this order.
     */
    constructor(primary: Any?, secondary: Any?, tertiary: Any?, variant: Int) {
        this.variant = variant
        this.primary = primary
        this.secondary = secondary
        this.tertiary = tertiary
    }
}
