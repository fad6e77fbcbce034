/*
 * Plain holder for the one public name field that a searchable list matches.
 */
package app.model;

/**
 * An entry of a searchable app list: the name the search field matches (case-insensitively). The
 * sleep-mode app picker's LocalApp is one, named by its label.
 */
public class AppEntry {
    public String name;
}
