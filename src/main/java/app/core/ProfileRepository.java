/*
 * Profile data contract. Kotlin suspend functions, seen here as methods taking a Continuation,
 * load, refresh, reset, update and change the profile, while getProfile, getSettings and getState
 * expose current values as StateFlows.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Repository exposing the profile state as StateFlows.
 */
public interface ProfileRepository {

   /**
    * Calls {@link #updatePersonalProfile} with null for every argument whose bit is set in {@code mask}.
    */
   static Object updatePersonalProfile$default(ProfileRepository repository, String name, ProfileDetail detail,
         String about, String occupation, List interests, Gender gender, SexualPreference sexualPreference,
         Continuation continuation, int mask, Object handler) {
      // A non-null handler marks a super call with defaults, which this target rejects with
      // UnsupportedOperationException.
      if (handler != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: updatePersonalProfile-8y7HzkU");
      }
      // Example: mask 5 sets bits 1 and 4, so name and about become null while detail, occupation,
      // interests, gender and sexualPreference pass through; the continuation is never masked.
      return repository.updatePersonalProfile((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : detail,
            (mask & 4) != 0 ? null : about, (mask & 8) != 0 ? null : occupation,
            (mask & 0x10) != 0 ? null : interests, (mask & 0x20) != 0 ? null : gender,
            (mask & 0x40) != 0 ? null : sexualPreference, continuation);
   }

   Object refresh(Continuation continuation);

   Object update(Function1 block, Continuation continuation);

   Object applySettings(ProfileSettingsResponse response, Continuation continuation);

   Object load(Continuation continuation);

   Object updatePersonalProfile(String name, ProfileDetail detail, String about, String occupation, List interests, Gender gender, SexualPreference sexualPreference, Continuation continuation);

   StateFlow getProfile();

   StateFlow getSettings();

   Object reset(Continuation continuation);

   StateFlow getState();
}
