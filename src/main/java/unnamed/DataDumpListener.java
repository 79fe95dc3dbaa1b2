package unnamed;

/**
 * A screen that shows how a data dump goes: the order it is for and how many files were sent.
 */
public interface DataDumpListener {
}
