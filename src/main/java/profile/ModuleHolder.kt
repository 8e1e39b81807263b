// The side menu's helpers navigation.ModuleHolder (view tags, the user-profile direction) under the name profile.ModuleHolder.
package profile

typealias ModuleHolder = navigation.ModuleHolder
