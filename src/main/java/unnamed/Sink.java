/*
 * Contract to flush, pause, seek to a long position, register a SinkListener, and expose a buffer
 * and a state object.
 */
package unnamed;

public interface Sink {
    void flush();

    Object getBuffer();

    Object getState();

    void pause();

    void seekTo(long position);

    void setListener(SinkListener listener);
}
