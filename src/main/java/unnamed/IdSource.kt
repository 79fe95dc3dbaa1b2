package unnamed

import java.security.SecureRandom

/**
 * Makes the ids that new orders carry when they have no broker load id ("SC" + id): eight
 * random digits, so two orders rarely share one.
 */
object IdSource {
    val defaults = Defaults()

    class Defaults {
        val generator = Generator()
    }

    class Generator {
        private val random = SecureRandom()

        fun getId(): String = (10_000_000 + random.nextInt(90_000_000)).toString()
    }
}
