// The side menu's helpers navigation.ModuleHolder (view tags, the user-profile direction) under the name app.navigation.ModuleHolder.
package app.navigation

typealias ModuleHolder = navigation.ModuleHolder
