/*
 * Stores a CreateOrderHelper, a flag and a name after calling the BasePresenter constructor with 4
 * and false.
 */
package unnamed;

public final class ConfigHolder2 extends BasePresenter {
    public final CreateOrderHelper source;
    public final boolean flag;
    public final String name;

    public ConfigHolder2(CreateOrderHelper createOrderHelper, boolean z, String str) {
        super(4, false);
        OrderApi orderApi = OrderApi.INSTANCE;
        this.source = createOrderHelper;
        this.flag = z;
        this.name = str;
    }
}
