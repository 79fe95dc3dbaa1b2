/*
 * Callback interface that receives one String through onText.
 */
package unnamed;

public interface TextCallback
{
    void onText(String text);
}
