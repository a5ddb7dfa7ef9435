package unnamed

/** The fingerprint screen's cancel handle for a sensor listen: what FingerprintController.authenticate takes. */
typealias SensorCancellationSignal = androidx.core.os.CancellationSignal
