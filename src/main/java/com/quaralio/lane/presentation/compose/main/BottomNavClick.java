/*
 * Handles a tap on one bottom navigation item, using values captured when the item was composed:
 * whether the screen is at a root, the current destination, the controller, the item, whether it
 * is selected and a list of route classes. Away from the root it checks the destinations from the
 * current one against those routes and hands the resulting flag and the item's route to
 * navController.a. At the root it hands over the route with a DestinationNavigator, unless the
 * item is already selected.
 */
package com.quaralio.lane.presentation.compose.main;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import com.quaralio.lane.presentation.navigation.Screen;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

public final class BottomNavClick implements Function0 {
    public final boolean atRoot;
    public final NavDestination destination;
    public final NavController navController;
    public final BottomNavItem item;
    public final boolean selected;
    public final List routes;

    public BottomNavClick(boolean atRoot, NavDestination navDestination, NavController navController, BottomNavItem bottomNavItem, boolean selected, List list) {
        this.atRoot = atRoot;
        this.destination = navDestination;
        this.navController = navController;
        this.item = bottomNavItem;
        this.selected = selected;
        this.routes = list;
    }

    @Override
    public final Object invoke() {
        boolean atRoot = this.atRoot;
        NavController navController = this.navController;
        BottomNavItem item = this.item;
        List list = this.routes;
        if (!atRoot) {
            NavDestination navDestination = this.destination;
            // Stays false when destination is null, when the route list is empty or when no pair
            // matches. Example: with routes [A, B] and destinations [X, Y], X fails against A and
            // B, the labelled continue moves on to Y, Y matches A, and the labelled break then
            // leaves both loops with the flag true.
            boolean inHierarchy = false;
            if (navDestination != null) {
                // True when any destination in the current hierarchy matches one of the routes
                NavDestination.Companion.getClass();
                Iterator it = NavDestination.Companion.b(navDestination).iterator();
                check_entry:
                while (it.hasNext()) {
                    NavDestination ancestor = (NavDestination) it.next();
                    if (list == null || !list.isEmpty()) {
                        Iterator routeIterator = list.iterator();
                        KClass kClass;
                        do {
                            if (!routeIterator.hasNext()) {
                                continue check_entry;
                            }
                            kClass = (KClass) routeIterator.next();
                            NavDestination.Companion.getClass();
                        } while (!NavDestination.Companion.c(ancestor, kClass));
                        inHierarchy = true;
                        break check_entry;
                    }
                }
            }
            Screen route = item.route;
            navController.a(new androidx.compose.material.pullrefresh.f_2(navController, inHierarchy, 2), route);
        } else {
            // In this branch atRoot is already true, so only selected decides: tapping the
            // selected root item returns without calling navController.
            if (!atRoot || this.selected) {
                return Unit.INSTANCE;
            }
            Screen route2 = item.route;
            navController.a(new DestinationNavigator(item, 17), route2);
        }
        return Unit.INSTANCE;
    }
}
