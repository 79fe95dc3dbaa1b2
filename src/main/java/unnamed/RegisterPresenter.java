package unnamed;

import android.view.View;
import android.widget.TextView;

import com.zaltatia.epod.module_data.model.RegisterRequest;
import com.zaltatia.epod.module_data.model.RegisterResponse;
import com.zaltatia.epod.module_presentation.feature.auth.register.companytype.CompanyType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Presenter of the company sign-up: sends the new company with its first user, a Supervisor with
 * the roles ticked on the form, who has accepted the terms by continuing.
 */
public final class RegisterPresenter extends BasePresenter<Object> {

    public RegisterPresenter(int mode, boolean flag) {
        super(mode, flag);
    }

    /** roleBoxes are the ticked role check-boxes, whose texts are the role names. */
    public final void register(String name, String password, String phone, String email, List<? extends View> roleBoxes,
            String companyName, CompanyType companyType, String otherCompanyType, String dotNumber) {
        ArrayList<String> roles = new ArrayList<>();
        for (View box : roleBoxes) {
            roles.add(((TextView) box).getText().toString());
        }
        String type = companyType != null ? companyType.getLabel() : null;
        RegisterRequest.User user = new RegisterRequest.User(email, name, false, true, password, phone, "Supervisor", roles,
                0, false, false);
        RegisterRequest.Company company = new RegisterRequest.Company(dotNumber, email, true, Collections.<String>emptyList(),
                false, false, true, companyName, phone, type, otherCompanyType);
        RegisterCallback callback = new RegisterCallback(this, email, password, name, roles, phone, roles, companyType,
                otherCompanyType, companyName);
        Call<RegisterResponse> call = OrderApi.apiService.register(new RegisterRequest(user, company));
        OrderApi.executor.execute(call, callback, false);
    }

    /** Reports the end of a sign-up: whether the account is active, or which account already existed. */
    public static void trackRegistration(RegisterPresenter presenter, List permissions, Boolean isActive,
            boolean userExists, boolean companyExists, boolean hasCompanyType, String companyType, String companyName,
            String email, String phone, String name) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("Roles", permissions);
        map.put("Is Active", isActive);
        map.put("User Exists", userExists);
        map.put("Company Exists", companyExists);
        map.put("Has Company Type", hasCompanyType);
        map.put("Company Type", companyType);
        map.put("Company Name", companyName);
        map.put("Email", email);
        map.put("Phone", phone);
        map.put("Name", name);
        Analytics.getInstance().tracker.trackMap("Create Company Finish", map);
    }
}
