/*
 * Registers the script-level "Function" handler, whose signature object carries three methods:
 * call, bind and apply. Each method takes the receiver's current this, converts it to a callable
 * and casts it to Callable3. It then passes along the first frame slot and an argument list built
 * from the second slot. call and apply go through openSession, while bind goes through
 * continueSession.
 */
package app.core

class FunctionPrototype : ActionHandler(
    identity = "Function",
    signature = ReactiveStateWrapper("Object").apply {
        callWithArgs(
            "call".toJsString(),
            arrayOf(argument("thisArg"), requiredArgument("argArray"))
        ) { receiver, frame ->
            val fn = receiver.currentThis().toCallable(receiver) as Callable3
            fn.openSession(
                frame[0],
                if (frame.size > 1 && frame[1] != IdleState2) {
                    frame[1] as List<ScriptValue>
                } else emptyList(),
                receiver
            )
        }

        callWithArgs(
            "bind".toJsString(),
            arrayOf(argument("thisArg"), requiredArgument("argArray"))
        ) { receiver, frame ->
            val fn = receiver.currentThis().toCallable(receiver) as Callable3
            // bind prepares its arguments exactly like call, but it hands them to continueSession
            // instead of openSession.
            fn.continueSession(
                frame[0],
                if (frame.size > 1 && frame[1] != IdleState2) {
                    frame[1] as List<ScriptValue>
                } else emptyList(),
                receiver
            )
        }

        /**
         * Unlike call and bind, apply declares argArray as optional with defaultArgArray() as its
         * fallback; its body is otherwise the same as call's.
         */
        callWithArgs(
            "apply".toJsString(),
            arrayOf(argument("thisArg"), optionalArgument("argArray", defaultArgArray()))
        ) { receiver, frame ->
            val fn = receiver.currentThis().toCallable(receiver) as Callable3

            fn.openSession(
                frame[0],
                if (frame.size > 1 && frame[1] != IdleState2) {
                    frame[1] as List<ScriptValue>
                } else emptyList(),
                receiver
            )
        }
    }.store
)
