/*
 * Holds a single static session-generator factory, created when the class initializes and returned
 * to every reader of the field.
 */
package unnamed;

import com.google.firebase.sessions.FirebaseSessionsComponent_MainModule_Companion_SessionGeneratorFactory;

public abstract class SessionGeneratorHolder {

    public static final FirebaseSessionsComponent_MainModule_Companion_SessionGeneratorFactory sessionGeneratorFactory = new FirebaseSessionsComponent_MainModule_Companion_SessionGeneratorFactory();

}
