package vallelio.app.cone.csj

/** The drama SDK's configuration, handed out by the service locator. */
class DJConfig
