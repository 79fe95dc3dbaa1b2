package unnamed;

public final class ObserverHandle {
    public final CompletableTask source;

    /**
     * A NullPointerException passes through. Any other throwable is reported and rethrown inside a
     * NullPointerException, with the original as its cause.
     */
    public static ObserverHandle wrap(CompletableTask source) {
        try {
            return new ObserverHandle(source);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            Checks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }

    public ObserverHandle(CompletableTask source) {
        // getClass() on the result throws when current() returns null.
        Holder2.INSTANCE.current().getClass();
        this.source = source;
    }

    /**
     * Subscribes a LatchObserver on a fresh Disposable3 and returns that Disposable3.
     */
    public final Disposable3 getResult() {
        Disposable3 cs = new Disposable3(1);
        subscribe(new LatchObserver(cs));
        return cs;
    }

    public final void subscribe(CompletionObserver observer) {
        try {
            Holder2.INSTANCE.current().getClass();
            source.subscribeActual(observer);
        } catch (NullPointerException ex) {
            throw ex;
        } catch (Throwable ex) {
            ErrorHandler.throwIfFatal(ex);
            Holder2.INSTANCE.current().getClass();
            Checks.onError(ex);
            NullPointerException npe = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            npe.initCause(ex);
            throw npe;
        }
    }
}
