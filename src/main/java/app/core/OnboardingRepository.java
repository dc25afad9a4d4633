/*
 * Declares the onboarding storage contract as Kotlin suspend functions seen from Java. Each takes
 * a Continuation and returns Object, which is either the result or the coroutine-suspended marker.
 * Most values come in save/get pairs, but the name has only a save. The interface also has calls
 * to fetch options, complete, reset or clear onboarding, and set a numbered step.
 */
package app.core;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface OnboardingRepository {
    Object saveName(String name, Continuation continuation);
    Object saveAdIdType(OnboardingStorage.AdIdType adIdType, Continuation continuation);
    Object getAdIdType(Continuation continuation);
    Object saveGender(String gender, Continuation continuation);
    Object getGender(Continuation continuation);
    Object saveToken(String token, Continuation continuation);
    Object getToken(Continuation continuation);
    Object saveCity(String city, Continuation continuation);
    Object getCity(Continuation continuation);
    Object saveSelections(List options, Continuation continuation);
    Object getSelections(Continuation continuation);
    Object fetchOptions(Continuation continuation);
    Object complete(Continuation continuation);
    Object reset(Continuation continuation);
    Object isComplete(Continuation continuation);
    Object clearOnboarding(Continuation continuation);
    Object setStep(int numeral, Continuation continuation);
    Object loadState(Continuation continuation);
    Object clearState(Continuation continuation);
}
