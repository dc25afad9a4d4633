/*
 * Supplies an AmplitudeTracker as the EventStorage, ignoring both arguments.
 */
package app.core

class AmplitudeTrackerFactory : TrackerFactory {

    override fun createTracker(
        amplitude: Amplitude, instanceName: String?
    ): EventStorage = AmplitudeTracker()
}
