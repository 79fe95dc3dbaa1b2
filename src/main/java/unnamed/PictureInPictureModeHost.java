package unnamed;

public interface PictureInPictureModeHost {
   /**
    * To remove a listener, pass the same instance to the remove call.
    */
   void addOnPictureInPictureModeChangedListener(ResultCallback listener);

   void removeOnPictureInPictureModeChangedListener(ResultCallback listener);
}
