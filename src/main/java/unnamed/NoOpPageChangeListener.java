package unnamed;

public final class NoOpPageChangeListener extends PageChangeCallback {
    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(int i, float f, int i2) {
    }

    @Override
    public final void c(int i) {
    }
}
