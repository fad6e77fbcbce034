package app.jalnetor.service;

/** Hilt entry point of OverLayService (the service component implements it; no members are called). */
public interface ServiceEntryPoint {
}
