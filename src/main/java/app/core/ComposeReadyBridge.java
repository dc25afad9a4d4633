/*
 * Holds a process-wide ready flag that starts false and is exposed read-only through ready.
 * signalReady flips it to true once; later calls do nothing, so the Info message is logged only on
 * that first transition.
 */
package app.core;

import co.touchlab.kermit.Severity;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class ComposeReadyBridge {
   public static final ComposeReadyBridge INSTANCE = new ComposeReadyBridge();
   public static final TaggedLogger logger = TaggedLogger.DefaultLogger.withTag("AppReadyBridge");
   public static final MutableStateFlow readyState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
   public static final StateFlow ready = FlowKt.asStateFlow(readyState);
   public static final int stability;

   static {
      stability = 8;
   }

   public final void signalReady() {
      MutableStateFlow state = readyState;
      if (!(Boolean) state.getValue()) {
         TaggedLogger log = logger;
         String tag = log.getTag();
         Severity level = Severity.Info;
         // Enum compareTo follows declaration order, so the message is written only when the
         // configured level is declared at or before Info.
         if (log.getConfig().getMinSeverity().compareTo(level) <= 0) {
            log.log(level, tag, null, "Compose UI is ready - signaling to native layer");
         }

         state.setValue(Boolean.TRUE);
      }

   }
}
