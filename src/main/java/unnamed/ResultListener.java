package unnamed;

public interface ResultListener {

    /**
     * Receives a work spec together with the result of its operation.
     */
    void onResult(final WorkSpec workSpec, OperationResult result);

}
